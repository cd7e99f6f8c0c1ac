package com.tendcloud.tenddata;

import android.content.Context;

/** Stand-in for TalkingData's analytics TCAgent (service not rebuilt): page tracking records nothing. */
public class TCAgent {
	public static void onPageStart(Context context, String page) {
	}

	public static void onPageEnd(Context context, String page) {
	}
}
