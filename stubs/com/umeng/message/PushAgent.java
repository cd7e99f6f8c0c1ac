package com.umeng.message;

import android.content.Context;

import com.umeng.message.tag.TagManager;

/** Stand-in for Umeng push's PushAgent (service not rebuilt): registers no device, so no callback ever comes. */
public class PushAgent {
	private static PushAgent instance;
	private final TagManager tagManager = new TagManager();

	public static synchronized PushAgent getInstance(Context context) {
		if (instance == null) instance = new PushAgent();
		return instance;
	}

	public void enable(IUmengRegisterCallback callback) {
	}

	public TagManager getTagManager() {
		return tagManager;
	}
}
