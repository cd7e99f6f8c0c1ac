package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for Tencent X5's WebView (not served): hands on to the platform's android.webkit.WebView. */
public class WebView extends android.webkit.WebView {
	public WebView(Context context) {
		super(context);
	}

	public WebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
