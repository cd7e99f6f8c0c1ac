package com.prisatix.help;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Channel and phone facts sent with requests, read once when the class loads (after App.onCreate).
 */
public class AppChannelInfo {
	public static String channelName;
	public static String phoneNo;
	public static String imei;
	public static String imsi;
	public static String operators;
	public static String osVersion = Build.VERSION.RELEASE;
	public static String manufacturer = Build.MANUFACTURER;

	static {
		Context context = AppUtils.getAppContext();
		channelName = AppUtils.getMetaData(context, "UMENG_CHANNEL");
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		operators = tm.getNetworkOperatorName();
		try {
			imei = tm.getDeviceId();
			imsi = tm.getSubscriberId();
			phoneNo = tm.getLine1Number();
		} catch (SecurityException e) {
			// without the phone-state permission these stay null
		}
	}
}
