/*
 * Reports whether the device has a connected mobile or Wi-Fi network by asking ConnectivityManager
 * about each type and returning true if either is connected.
 */
package com.prisatix.app;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    public static boolean isNetworkConnected(Activity activity) {
        boolean result = false;
        // Only the application context is used, so the activity serves just to reach it.
        Context context = activity.getApplicationContext();
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // getNetworkInfo returns null when the device lacks that network type
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(
                ConnectivityManager.TYPE_MOBILE);

        // Each type is checked on its own, so a connected mobile link alone gives true; other
        // network types are never checked.
        if (mobileInfo != null && NetworkInfo.State.CONNECTED == mobileInfo.getState()) {
            result = true;
        }

        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(
                ConnectivityManager.TYPE_WIFI);

        if (wifiInfo != null && NetworkInfo.State.CONNECTED == wifiInfo.getState()) {
            result = true;
        }
        return result;
    }

}
