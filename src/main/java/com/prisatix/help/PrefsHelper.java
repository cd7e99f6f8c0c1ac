/*
 * Static helpers over the private preferences file named in prefsName, plus a reset of the
 * separate "UserInfo" file. Writes use commit, so each call blocks until the data is written. The
 * oneOp flag kept here decides whether DnaMessageHandler sends its second device-ID post.
 */
package com.prisatix.help;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
	/**
	 * Public and mutable: changing it redirects every method here, but PrefsWriter and UserPrefs
	 * name "Info" directly.
	 */
	public static String prefsName = "Info";
	public static void saveString(Context context, String key, String str) {
		context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString(key, str).commit();
	}
	
	/**
	 * Returns "" for a null context, missing prefs or an absent key, so callers never get null.
	 */
	public static String getString(Context context, String key) {
		if (context == null) {
			return "";
		}
		SharedPreferences pref = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		if (pref == null) {
			return "";
		}
		String p = pref.getString(key, "");
		if (!p.equals("")) { 
			return p;
		} 
		return "";
	}

	public static String getMemberId() {
		return getString(AppUtils.getAppContext(), "memberId");
	}

	public static void clearUserInfo(Activity context) {
		// Overwrites instead of removing: strings become "", both booleans false, and lat and lon
		// "0".
		context.getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit().putString("accounts", "").putString("name", "").putString("addres", "").putString("scale", "").
		putString("trade", "").putString("nature", "").putString("isPass", "").putBoolean("remember", false).putBoolean("isAuto", false).putString("lat", "0").putString("lon", "0").commit();
	}

	/**
	 * 保存一个boolean到preference
	 * @param context
	 * @param key
	 * @param value
	 * @return 保存的值
	 */
	public static boolean putBoolean2(Context context, String key, boolean value) {
		// Returns the value passed in, not the commit result.
		context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
		return value;
	}
	
	/**
	 * 得到preference里面的boolean
	 * @param context
	 * @param key
	 * @param defValue
	 * @return 读取的值
	 */
	public static boolean getBoolean2(Context context, String key, boolean defValue) {
		return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getBoolean(key, defValue);
	}
	
	/**
	 * 读取oneOp标记
	 * @return oneOp的值
	 */
	public static CharSequence getOneOp() {
		return getString(AppUtils.getAppContext(), "oneOp");
	}
	
	/**
	 * 将oneOp标记设为"n"
	 */
	public static void resetOneOp() {
		// DnaMessageHandler treats any non-empty value as confirmed.
		saveString(AppUtils.getAppContext(), "oneOp", "n");
	}

	public static void putString2(Context context, String key, String str) {
		context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putString(key, str).commit();
	}
}
