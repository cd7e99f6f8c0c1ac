/*
 * Shows one announcement page in a WebView: the id from the toid extra is appended to the
 * announcement path under AppConfig.baseUrl and loaded with JavaScript on, while the title extra
 * labels the bar. When the whereId extra is "1", it also reports a finished task through
 * AccountApi.finishTask.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prisatix.app.AppConfig;
import com.prisatix.eneity.EAddCar;
import com.prisatix.help.AppUtils;
import com.prisatix.api.AccountApi;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

public class Center_Set_WebActivity extends SwipeBackActivity {
    private TextView titleText;
    private RelativeLayout returnLayout;
    private WebView webView;
    String announceId, title, sourceId;
    String pageUrl;
    Handler handler = new WebHandler(this);
    ProgressDialog progressDialog;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_set_web);
        // Extras are read before init, which uses title, announceId and sourceId.
        announceId = getIntent().getStringExtra("toid");
        title = getIntent().getStringExtra("title");
        sourceId = getIntent().getStringExtra("whereId");
        init();
    }

    public void init() {
        returnLayout = (RelativeLayout) findViewById(R.id.returnBtn);
        returnLayout.setOnClickListener(new BackClickListener(this));
        titleText = (TextView) findViewById(R.id.titleTV);
        titleText.setText(title);
        webView = (WebView) findViewById(R.id.webView);
        webView.setWebViewClient(new PageWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        // For a toid of abc the URL ends in announcedetail.aspx?Toid=abc.
        pageUrl = AppConfig.baseUrl + "news/info/announcedetail.aspx?Toid=" + announceId;
        webView.loadUrl(pageUrl);
        // Only the exact string "1" triggers the task call; null or any other value skips it.
        if ("1".equals(sourceId)) {
            knowAPP();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            AppUtils.preEnter(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    class PageWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every link is loaded in this same WebView, and returning true stops the default
            // handling.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    public void knowAPP() {
        // First argument is null; WebSubmitCallback gets this activity and parses EAddCar.
        AccountApi.finishTask(null, new WebSubmitCallback(this, EAddCar.class));
    }
}
