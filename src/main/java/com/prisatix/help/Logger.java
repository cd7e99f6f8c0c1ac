package com.prisatix.help;

import android.util.Log;

/**
 * 日志: each line names the calling class, method and line.
 */
public class Logger {
	private static final String TAG = "prisatix";

	public static void d(String msg) {
		Log.d(TAG, caller() + msg);
	}

	public static void debug(String msg) {
		Log.d(TAG, caller() + msg);
	}

	public static void e(String msg) {
		Log.e(TAG, caller() + msg);
	}

	/** Logs that the calling line was reached. */
	public static void trace() {
		Log.v(TAG, caller());
	}

	public static void log() {
		Log.d(TAG, caller());
	}

	/** Logs that the caller could not use a reply. */
	public static void logFailure() {
		Log.e(TAG, caller() + "failed");
	}

	private static String caller() {
		StackTraceElement e = new Throwable().getStackTrace()[2];
		return e.getClassName() + "." + e.getMethodName() + ":" + e.getLineNumber() + " ";
	}
}
