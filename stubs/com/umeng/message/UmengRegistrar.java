package com.umeng.message;

import android.content.Context;

/** Stand-in for Umeng push's UmengRegistrar (service not rebuilt): no device is registered, so no id. */
public class UmengRegistrar {
	public static String getRegistrationId(Context context) {
		return "";
	}
}
