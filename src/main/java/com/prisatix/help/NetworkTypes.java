/*
 * Reads the active network from ConnectivityManager and maps it to one of three int constants.
 */
package com.prisatix.help;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络类型
 */
public class NetworkTypes {
	public static final int NONE = 0;
	public static final int MOBILE = 1;
	public static final int WIFI = 4;

	/** WIFI (4), MOBILE (1) for any other connection, NONE (0) when not connected. */
	public static int getNetworkType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// No active network, or one not yet connected, counts as NONE.
		if (info == null || !info.isConnected()) {
			return NONE;
		}
		// Any type other than Wi-Fi, such as Ethernet, is reported as MOBILE.
		return info.getType() == ConnectivityManager.TYPE_WIFI ? WIFI : MOBILE;
	}
}
