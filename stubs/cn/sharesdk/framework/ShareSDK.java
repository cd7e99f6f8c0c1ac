package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;

/** Stand-in for ShareSDK's ShareSDK (service not rebuilt): hands out the platform stand-ins, one per name. */
public class ShareSDK {
	private static final HashMap<String, Platform> platforms = new HashMap<String, Platform>();

	public static void initSDK(Context context) {
	}

	public static synchronized Platform getPlatform(String name) {
		Platform platform = platforms.get(name);
		if (platform == null) platforms.put(name, platform = new Platform(name));
		return platform;
	}
}
