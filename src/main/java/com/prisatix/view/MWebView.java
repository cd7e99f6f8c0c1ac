/*
 * Shows a WebView whose measured height is limited only by the largest size a MeasureSpec can
 * hold, so a scrolling parent can size it to the whole page.
 */
package com.prisatix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

public class MWebView extends WebView {

	public MWebView(Context context) {
		super(context);
	}

	public MWebView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MWebView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// measure with an unbounded height so the whole page is laid out
		int px = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
		// The width spec from the parent is passed through unchanged.
		super.onMeasure(widthMeasureSpec, px);
	}
}
