package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * Stand-in for ShareSDK's one-key share menu OnekeyShare (service not rebuilt): show() shares nothing and
 * answers "cancelled" to the callback at once, so the caller's own cancel path runs.
 */
public class OnekeyShare {
	private String platform;
	private PlatformActionListener callback;

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public void setTitle(String title) {
	}

	public void setText(String text) {
	}

	public void setUrl(String url) {
	}

	public void setImageUrl(String imageUrl) {
	}

	public void setCallback(PlatformActionListener callback) {
		this.callback = callback;
	}

	public void show(Context context) {
		if (callback != null) callback.onCancel(platform == null ? null : ShareSDK.getPlatform(platform), Platform.ACTION_SHARE);
	}
}
