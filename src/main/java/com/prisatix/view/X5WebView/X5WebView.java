package com.prisatix.view.X5WebView;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * The app's web page view: JavaScript on, and every link opens in this same view.
 */
public class X5WebView extends WebView {

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new UrlLoadingWebViewClient(this));
        getSettings().setJavaScriptEnabled(true);
        setOnTouchListener(new WebViewTouchListener(this));
    }
}
