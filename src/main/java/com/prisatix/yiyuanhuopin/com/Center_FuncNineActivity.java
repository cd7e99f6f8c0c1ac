/*
 * Customer service screen. onCreate asks NoticeApi for the service details through
 * NineInfoCallback. That callback and NineHandler share this screen's handler, progressDialog,
 * text and web views, and the phone, linkUrl and message fields. The suggest button opens
 * SuggestActivity.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.prisatix.api.NoticeApi;
import com.prisatix.help.AppUtils;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

/**
 * 客服: the service hotline and the service page from getServiceDetail (NineInfoCallback →
 * NineHandler), and the way to the feedback screen.
 */
public class Center_FuncNineActivity extends SwipeBackActivity implements View.OnClickListener {
    Handler handler = new NineHandler(this);
    ProgressDialog progressDialog;
    TextView serviceText;
    WebView webView;
    String phone, linkUrl, message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_func_nine);
        findViewById(R.id.returnBtn).setOnClickListener(this);
        findViewById(R.id.suggestBtn).setOnClickListener(this);
        serviceText = (TextView) findViewById(R.id.phoneBtn);
        webView = (WebView) findViewById(R.id.webview);
        NoticeApi.getServiceDetail(null, new NineInfoCallback(this));
    }

    @Override
    public void onClick(View v) {
        // Only returnBtn and suggestBtn get this listener, so the else branch is the return
        // button.
        if (v.getId() == R.id.suggestBtn) {
            startActivity(new Intent(this, SuggestActivity.class));
            AppUtils.nextEnter(this);
        } else {
            finish();
            AppUtils.preEnter(this);
        }
    }

    /**
     * Loads each tapped link inside the same WebView rather than passing it to another app;
     * returning true tells WebView the load was handled here.
     */
    class LinkWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
}
