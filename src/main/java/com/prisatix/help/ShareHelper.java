package com.prisatix.help;

import android.content.Context;

import com.lidroid.xutils.http.callback.RequestCallBack;
import com.prisatix.api.GeneralApi;

import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * 分享：the app's share glue over ShareSDK's one-key share. The result of a share goes to the given
 * listener; a finished share is reported to the server through shareServicer.
 */
public class ShareHelper {
	/** shareToPlatform's shareType: 0 WeChat, 1 QQ, 2 QQ zone, 3 WeChat moments. */
	private static final String[] PLATFORMS = {Wechat.NAME, QQ.NAME, QZone.NAME, WechatMoments.NAME};

	/** The share menu, where the user picks the platform. */
	public static void showShareMenu(int type, Context context, PlatformActionListener listener) {
		share(context, null, null, null, null, null, listener);
	}

	/** Shares the page straight to the platform of shareType, without the menu. */
	public static void shareToPlatform(int shareType, Context context, String title, String url, String imgUrl,
			PlatformActionListener listener) {
		share(context, PLATFORMS[shareType], title, null, url, imgUrl, listener);
	}

	/** The share menu with the given title, text and link. */
	public static void showShareDialog(int type, Context context, String title, String text, String url,
			PlatformActionListener listener) {
		share(context, null, title, text, url, null, listener);
	}

	private static void share(Context context, String platform, String title, String text, String url, String imgUrl,
			PlatformActionListener listener) {
		OnekeyShare share = new OnekeyShare();
		if (platform != null) {
			share.setPlatform(platform);
		}
		share.setTitle(title);
		share.setText(text);
		share.setUrl(url);
		share.setImageUrl(imgUrl);
		share.setCallback(listener);
		share.show(context);
	}

	public static void showShareSuccess() {
		AppUtils.showToast("分享成功");
	}

	/** Reports a finished share to the server (only when logged in). */
	public static void shareServicer(RequestCallBack<String> callBack) {
		GeneralApi.shareOut(callBack);
	}
}
