package com.prisatix.help;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.HttpUtils;

/**
 * Shared main-thread handler and http client of the tab fragments.
 */
public class HttpHelper {
	public static Handler handler = new Handler(Looper.getMainLooper());
	public static HttpUtils httpUtils = new HttpUtils();
}
