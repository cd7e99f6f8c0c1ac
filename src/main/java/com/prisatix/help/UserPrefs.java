/*
 * Reads and writes typed values in the "Info" preferences through App's context. memberId, token,
 * cid and code are cached in static fields so repeat reads skip the file. remove and clear touch
 * only the file, so a cached value can outlast its stored key.
 */
package com.prisatix.help;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.umeng.message.UmengRegistrar;
import com.prisatix.yiyuanhuopin.com.base.App;

import java.util.Set;

/**
 * App用户信息存取工具
 */
public class UserPrefs {

	/**
	 * Throws, so the class is used only through its static members.
	 */
	public UserPrefs() {
		// can't be instantiated
		throw new UnsupportedOperationException("cannot be instantiated");
	}

	private static String memberId;
	private static String token;
	private static String cid;
	private static String code;
	
	/**
	 * 存入键值对
	 * 
	 * @param key
	 * @param obj
	 * @return 是否写成功
	 */
	public static boolean putValue(String key, Object obj) {
		// Commits synchronously and returns commit's result; a null obj writes nothing but still
		// commits.
		SharedPreferences.Editor editor = App.getContxt().getSharedPreferences("Info",
				Context.MODE_PRIVATE).edit();
		putValueWith(key, obj, editor);
		return editor.commit();
	}

	@TargetApi(11)
	private static void putValueWith(String key, Object obj, SharedPreferences.Editor editor) {
		if (obj != null) {
			if (obj instanceof String) {
				editor.putString(key, (String) obj);
			} else if (obj instanceof Integer) {
				editor.putInt(key, (Integer) obj);
			} else if (obj instanceof Boolean) {
				editor.putBoolean(key, (Boolean) obj);
			} else if (obj instanceof Float) {
				editor.putFloat(key, (Float) obj);
			} else if (obj instanceof Long) {
				editor.putLong(key, (Long) obj);
			} else if (obj instanceof Set) {
				editor.putStringSet(key, (Set<String>) obj);
			} else {// 不支持其他类型，转成字符串
				editor.putString(key, obj.toString());
			}
		}
	}

	/**
	 * 以外部传入的方式放入值
	 * 
	 * @param editor
	 * @param key
	 * @param obj
	 */
	public static void putValueTo(SharedPreferences.Editor editor, String key, Object obj) {
		putValueWith(key, obj, editor);
	}

	/**
	 * 取出键值对
	 * 
	 * @param key
	 * @param obj
	 * @return 成功时返回类型同obj，失败时返回null
	 */
	@TargetApi(11)
	public static Object getValue(String key, Object obj) {
		// The default's type picks the getter, e.g. "" reads a string and 0 reads an int. Any
		// other type, including null, returns null.
		SharedPreferences pre = App.getContxt().getSharedPreferences("Info",
				Context.MODE_PRIVATE);
		Object o = null;
		if (obj instanceof String) {
			o = pre.getString(key, (String) obj);
		} else if (obj instanceof Integer) {
			o = pre.getInt(key, (Integer) obj);
		} else if (obj instanceof Boolean) {
			o = pre.getBoolean(key, (Boolean) obj);
		} else if (obj instanceof Float) {
			o = pre.getFloat(key, (Float) obj);
		} else if (obj instanceof Long) {
			o = pre.getLong(key, (Long) obj);
		} else if (obj instanceof Set) {
			o = pre.getStringSet(key, (Set<String>) obj);
		}
		return o;
	}

	/**
	 * 移除键
	 * 
	 * @param key
	 *            需要移除的键
	 */
	public static void remove(String key) {
		SharedPreferences.Editor editor = App.getContxt().getSharedPreferences("Info",
				Context.MODE_PRIVATE).edit();
		editor.remove(key);
		// apply writes asynchronously and reports no result.
		editor.apply();
	}

	/**
	 * 清空所有数据
	 * 
	 * @param context
	 *            上下文
	 */
	public static void clear(Context context) {
		SharedPreferences.Editor editor = context.getSharedPreferences("Info",
				Context.MODE_PRIVATE).edit();
		editor.clear();
		editor.apply();
	}

	/**
	 * 读取用户账号ID，有缓存机制
	 */
	public static String getAccountId() {
		// The cache holds the encoded form from getEncodedShareCode, while the file keeps the raw
		// ID.
		if (TextUtils.isEmpty(memberId)) {
			synchronized (UserPrefs.class) {
				if (TextUtils.isEmpty(memberId)) {
					memberId = AppUtils.getEncodedShareCode((String) getValue(
							"memberId", ""));
				}
			}
		}
		return memberId;
	}

	public static void setAccount_id(String account_id) {
		// Caches the encoded form and stores the raw one, matching what getAccountId produces.
		memberId = AppUtils.getEncodedShareCode(account_id);
		putValue("memberId", account_id);
	}

	/**
	 * 获取用户Token信息，带缓存机制。
	 * 
	 * @return 用户Token
	 */
	public static String getToken() {
		// An empty stored token is never cached, so each call reads prefs again.
		if (TextUtils.isEmpty(token)) {
			synchronized (UserPrefs.class) {
				if (TextUtils.isEmpty(token)) {
					token = (String) getValue("pat", "");
				}
			}
		}
		return token;
	}

	public static void saveToken(String token) {
		// Empty tokens are ignored here; clearToken is the way to store "".
		if (!TextUtils.isEmpty(token)) {
			UserPrefs.token = token;
			putValue("pat", UserPrefs.token);
		}
	}
	public static void setToken(String t) {
		token = t;
		putValue("pat", UserPrefs.token);
	}

	public static void clearToken() {
		token = "";
		putValue("pat", UserPrefs.token);
	}

	/**
	 * 获取友盟推送注册ID
	 * 
	 * @return 用户在友盟上的身份标识
	 */
	public static String getCid() {
		// Falls back to Umeng's registration ID without saving it, and unlike the other getters it
		// takes no lock.
		if (TextUtils.isEmpty(cid)) {
			cid = (String) getValue("cid", "");
		}
		if (TextUtils.isEmpty(cid)) {
			cid = UmengRegistrar.getRegistrationId(App.getContxt());
		}
		return cid;
	}

	/**
	 * 获取code
	 */
	public static String getCode() {
		if (TextUtils.isEmpty(code)) {
			synchronized (UserPrefs.class) {
				if (TextUtils.isEmpty(code)) {
					// Same "code" key that DeviceReporter.startStat reads through PrefsHelper.
					code = (String) getValue("code", "");
				}
			}
		}
		return code;
	}
}
