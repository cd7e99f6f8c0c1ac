/*
 * Keeps navigation inside the X5 web view: each requested URL is loaded into that same view.
 */
package com.prisatix.view.X5WebView;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

class UrlLoadingWebViewClient extends WebViewClient {
    final X5WebView owner;

    UrlLoadingWebViewClient(X5WebView owner) {
        this.owner = owner;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // True reports the load as handled here, so no default handling follows.
        return true;
    }
}
