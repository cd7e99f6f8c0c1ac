/*
 * Extends ScrollView with three optional callbacks. onTouchEvent reports the scroll offset on
 * every touch event. onScrollChanged calls checkBottom when the view nears the bottom, and
 * loadingMore blocks repeat calls until the view moves away again. onInterceptTouchEvent reduces
 * touches to the states 2 (touched) and 0 (released) and reports each change.
 */
package com.prisatix.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.prisatix.help.AppUtils;

public class MyScrollView extends ScrollView {

	public MyScrollView(Context context) {
		this(context, null);
	}

	public MyScrollView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}


	OnScrollListener scrollListener;

	public void setOnScrollListener(OnScrollListener listener) {
		this.scrollListener = listener;
	}


	/**
	 * Holds the offset last passed to the scroll listener; it is written only while that listener
	 * is set.
	 */
	int scrollY;

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (scrollListener != null) {
			// Runs for every touch event, before the superclass handles it, so the value reported
			// is the offset from before this event scrolls the view.
			scrollListener.onScroll(scrollY = this.getScrollY());
		}
		switch (ev.getAction()) {
			case MotionEvent.ACTION_UP:
				// On release, an empty message goes to the handler after 20 ms, which lets the
				// view keep moving a little after the finger lifts.
				handler.sendMessageDelayed(handler.obtainMessage(), 20);

		}
		return super.onTouchEvent(ev);
	}

	Handler handler = new ScrollHandler(this);


	public interface OnScrollListener {
		void onScroll(int scrollY);
	}

	private OnScrollBottomListener scrollBottomListener;
	private boolean loadingMore = false;
	private long lastScrollTime;

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// The view counts as near the bottom when its offset plus its height plus
		// AppUtils.getDefaultHeight() reaches the scroll range. For example, with a range of 2000,
		// a height of 800 and a margin of 100, this holds once t is 1100 or more.
		if (!loadingMore && t + getHeight() + AppUtils.getDefaultHeight() >= computeVerticalScrollRange()) {
			checkBottom();
		} else if (t + getHeight() + AppUtils.getDefaultHeight() < computeVerticalScrollRange()) {
			// Moving back above the threshold clears the block, so the next arrival at the bottom
			// can notify the listener again.
			loadingMore = false;
		}
	}

	/**
	 * Tells the bottom listener, if one is set. Fires only if the previous check was more than
	 * 300 ms ago, and every check resets that time.
	 */
	private void checkBottom() {
		if (System.currentTimeMillis() - lastScrollTime > 300) {
			if (scrollBottomListener != null) {
				scrollBottomListener.onReachBottom();
			}
			// Once set, this stops further bottom checks from onScrollChanged until the view is
			// no longer near the bottom.
			loadingMore = true;
		}
		// Checks at 0, 200 and 400 ms after an earlier check: none of them fires, because each gap
		// is under 300 ms.
		lastScrollTime = System.currentTimeMillis();
	}

	public interface OnScrollBottomListener {
		public void onReachBottom();
	}

	public void setmOnScrollBottomListener(OnScrollBottomListener onScrollBottomListener) {
		this.scrollBottomListener = onScrollBottomListener;
	}

	// 2 while the view is touched, 0 once it is released
	private int scrollState = 0;

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// ACTION_POINTER_UP and ACTION_MOVE report the touched state again; updateScrollState
		// ignores these repeats.
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				updateScrollState(2);
				break;
			case MotionEvent.ACTION_POINTER_UP:
				updateScrollState(2);
				break;
			case MotionEvent.ACTION_MOVE:
				updateScrollState(2);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				updateScrollState(0);
				break;
		}
		return super.onInterceptTouchEvent(ev);
	}


	void updateScrollState(int state) {
		// The stored state changes only while a state listener is set, so no listener means no
		// tracking at all.
		if (state != scrollState && scrollStateListener != null) {
			scrollState = state;
			scrollStateListener.onScrollStateChanged(this, state);
		}
	}

	private OnScrollStateChangedListener scrollStateListener;
	public void setOnScrollStateChanged(OnScrollStateChangedListener scrollStateListener){
		this.scrollStateListener=scrollStateListener;
	}

	public static interface OnScrollStateChangedListener {

		public void onScrollStateChanged(ScrollView view, int scrollState);
	}

}
