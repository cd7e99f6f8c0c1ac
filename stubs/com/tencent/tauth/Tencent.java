package com.tencent.tauth;

import android.content.Intent;

/** Stand-in for the Tencent open SDK's Tencent (service not rebuilt): a QQ sign-in result never arrives, so no listener is called. */
public class Tencent {
	public static boolean handleResultData(Intent data, IUiListener listener) {
		return false;
	}

	public void setAccessToken(String accessToken, String expiresIn) {
	}

	public void setOpenId(String openId) {
	}
}
