package com.tencent.smtt.sdk;

/** Stand-in for Tencent X5's WebViewClient (not served): hands on to android.webkit.WebViewClient, passing the X5 WebView. */
public class WebViewClient extends android.webkit.WebViewClient {
	@Override
	public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
		return shouldOverrideUrlLoading((WebView) view, url);
	}

	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return false;
	}
}
