/*
 * A touch listener for an X5WebView that observes touches without consuming them.
 */
package com.prisatix.view.X5WebView;

import android.view.MotionEvent;
import android.view.View;

class WebViewTouchListener implements View.OnTouchListener {
    final X5WebView webView;

    WebViewTouchListener(X5WebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // False leaves every event to the view's own touch handling.
        return false;
    }
}
