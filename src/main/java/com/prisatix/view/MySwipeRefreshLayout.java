/*
 * A SwipeRefreshLayout subclass that adds two constructors and an onMeasure that hands both specs
 * straight to the superclass.
 */
package com.prisatix.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

public class MySwipeRefreshLayout extends SwipeRefreshLayout{

	public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MySwipeRefreshLayout(Context context) {
		super(context);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Both specs pass through unchanged, so sizing is the same as in SwipeRefreshLayout.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
}
