/*
 * Shows the service info for Center_FuncNineActivity once NineInfoCallback has filled phone and
 * linkUrl. 1001 sets the hotline text and loads linkUrl in the web view, and 1002 toasts message.
 * Any progress dialog is cancelled first.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class NineHandler extends Handler {

    final Center_FuncNineActivity activity;

    NineHandler(final Center_FuncNineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (activity.progressDialog != null) {
            activity.progressDialog.cancel();
        }

        switch (msg.what) {
            case 1001:
                activity.serviceText.setText("客服热线：" + activity.phone);
                // The client and the JavaScript setting are applied before loadUrl, so they govern
                // this first page load.
                activity.webView.setWebViewClient(activity.new LinkWebViewClient());
                activity.webView.getSettings().setJavaScriptEnabled(true);
                activity.webView.loadUrl(activity.linkUrl);
                break;
            case 1002:
                Toast.makeText(activity, activity.message, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
