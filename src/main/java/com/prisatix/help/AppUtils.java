package com.prisatix.help;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.prisatix.yiyuanhuopin.com.R;
import com.prisatix.yiyuanhuopin.com.base.App;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * 应用工具：协议编码、版本、提示、页面切换动画、键盘、尺寸、剪贴板、缓存清理
 */
public class AppUtils {
	private static long lastRepeatCall;

	/**
	 * The protocol's encoding of values sent to the server: Base64 (no line breaks) of the UTF-8
	 * bytes. null and "" give "", so an empty account id stays empty.
	 */
	public static String getEncodedShareCode(String s) {
		if (s == null || s.length() == 0) {
			return "";
		}
		return Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
	}

	/** The same encoding as getEncodedShareCode. */
	public static String getEncodedMetaData(Context context, String s) {
		return getEncodedShareCode(s);
	}

	/** Inverse of getEncodedShareCode. */
	public static String decodeAndDecrypt(String s) {
		if (s == null || s.length() == 0) {
			return "";
		}
		return new String(Base64.decode(s, Base64.NO_WRAP), StandardCharsets.UTF_8);
	}

	/**
	 * A server id in the protocol encoding (as the login Account_id), decoded and encoded again:
	 * the form sent as Account_id.
	 */
	public static String getDecodedEncrypted(String s) {
		return getEncodedShareCode(decodeAndDecrypt(s));
	}

	/** The user's Td_id, used in share links. */
	public static String getShareCode() {
		return UserPrefs.getCode();
	}

	/** A value of the manifest's application meta-data, or null. */
	public static String getMetaData(Context context, String key) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			return info.metaData == null ? null : info.metaData.getString(key);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	/** A fresh order number. */
	public static String randomNonce() {
		return UUID.randomUUID().toString().replace("-", "");
	}

	public static Context getAppContext() {
		return App.getContxt();
	}

	/** versionCode of the app, 0 when it cannot be read. */
	public static int getAppVersion() {
		try {
			Context c = getAppContext();
			return c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			return 0;
		}
	}

	/** versionName of the app, or defValue when it cannot be read. */
	public static String getVersionName(String defValue) {
		try {
			Context c = getAppContext();
			return c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionName;
		} catch (Exception e) {
			return defValue;
		}
	}

	public static boolean isPackageInstalled(String pkg) {
		try {
			getAppContext().getPackageManager().getPackageInfo(pkg, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public static void installApk(Context context, String path) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/** Empties the app's internal and external cache folders. */
	public static void cleanApplicationData(Context context) {
		FileCleaner.deleteContents(context.getCacheDir());
		FileCleaner.deleteContents(context.getExternalCacheDir());
	}

	public static void copy(String text) {
		ClipboardManager cm = (ClipboardManager) getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
		cm.setPrimaryClip(ClipData.newPlainText(null, text));
	}

	public static void showToast(String msg) {
		Toast.makeText(getAppContext(), msg, Toast.LENGTH_SHORT).show();
	}

	public static void showToastMessage(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	/** Transition for opening a screen. */
	public static void nextEnter(Activity activity) {
		activity.overridePendingTransition(R.anim.next_enter, R.anim.next_exit);
	}

	/** Transition for going back. */
	public static void preEnter(Activity activity) {
		activity.overridePendingTransition(R.anim.pre_enter, R.anim.pre_exit);
	}

	/** Colours the status bar like the title bars. */
	public static void setSystemBar(Activity activity) {
		if (Build.VERSION.SDK_INT >= 21) {
			activity.getWindow().setStatusBarColor(activity.getResources().getColor(R.color.titleColor));
		}
	}

	/** Hides the soft keyboard. */
	public static void cloKey(Activity activity) {
		View view = activity.getWindow().getDecorView();
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	public static float dipToPx(float dip, Context context) {
		return dip * context.getResources().getDisplayMetrics().density;
	}

	/** Side of one picture cell in the show-order grids: a third of the screen width. */
	public static int getGridItemWidth() {
		return getAppContext().getResources().getDisplayMetrics().widthPixels / 3;
	}

	/** Distance from the end of a list at which the next page is loaded. */
	public static int getDefaultHeight() {
		return (int) dipToPx(50, getAppContext());
	}

	/** Runs task only when this call comes within ms of the previous one (a double tap). */
	public static void runIfQuickRepeat(long ms, Runnable task) {
		long now = SystemClock.elapsedRealtime();
		boolean quick = now - lastRepeatCall < ms;
		lastRepeatCall = quick ? 0 : now;
		if (quick) {
			task.run();
		}
	}
}
