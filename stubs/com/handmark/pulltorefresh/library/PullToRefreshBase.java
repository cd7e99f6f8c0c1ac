package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the Android-PullToRefresh library's PullToRefreshBase (library not served): a small working
 * replacement. It stacks a header label, the wrapped (refreshable) view and a footer label. Pulling the wrapped
 * view down at its top (or up at its end) past a threshold and letting go fires the refresh listener;
 * onRefreshComplete hides the label again. XML children go into the wrapped view, as in the library.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	/**
	 * Only two of the library's modes are offered; the library also has others, such as pulling
	 * from the end only or pulling turned off.
	 */
	public enum Mode { PULL_FROM_START, BOTH }

	public interface OnRefreshListener2<V extends View> {
		void onPullDownToRefresh(PullToRefreshBase<V> refreshView);
		void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
	}

	final T mRefreshableView;
	private final TextView header, footer;
	private final int slop, threshold;
	private Mode mode = Mode.PULL_FROM_START;
	private OnRefreshListener2<T> listener;
	private CharSequence lastUpdated;
	private boolean refreshing;
	private float downY;

	public PullToRefreshBase(Context context) {
		this(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		slop = ViewConfiguration.get(context).getScaledTouchSlop();
		threshold = (int) (60 * getResources().getDisplayMetrics().density);
		header = label(context);
		footer = label(context);
		mRefreshableView = createRefreshableView(context, attrs);
		super.addView(header, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		super.addView(mRefreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
		super.addView(footer, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

	private static TextView label(Context context) {
		TextView label = new TextView(context);
		label.setGravity(Gravity.CENTER);
		label.setPadding(0, 20, 0, 20);
		label.setVisibility(GONE);
		return label;
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	protected abstract boolean isReadyForPullStart();

	protected abstract boolean isReadyForPullEnd();

	public final T getRefreshableView() {
		return mRefreshableView;
	}

	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		((ViewGroup) mRefreshableView).addView(child, index, params);
	}

	public final void setMode(Mode mode) {
		this.mode = mode;
	}

	public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
		this.listener = listener;
	}

	public final ILoadingLayout getLoadingLayoutProxy() {
		// The proxy only stores the text, and show() puts it under the header's text but never
		// under the footer's, whereas the library's proxy passes it to each of its loading
		// layouts.
		return label -> lastUpdated = label;
	}

	public final void onRefreshComplete() {
		refreshing = false;
		header.setVisibility(GONE);
		footer.setVisibility(GONE);
	}

	private boolean canPull(float dy) {
		return dy > 0 ? isReadyForPullStart() : mode == Mode.BOTH && isReadyForPullEnd();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (refreshing) return false;
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN) downY = event.getY();
		float dy = event.getY() - downY;
		return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(dy) > slop && canPull(dy);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (refreshing) return false;
		float dy = event.getY() - downY;
		boolean down = dy > 0, past = Math.abs(dy) > threshold;
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downY = event.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			onRefreshComplete();
			if (Math.abs(dy) > slop && canPull(dy)) {
				show(down ? header : footer, past ? (down ? "松开刷新" : "松开加载更多") : (down ? "下拉刷新" : "上拉加载更多"));
			}
			break;
		case MotionEvent.ACTION_UP:
			if (past && canPull(dy)) {
				refreshing = true;
				show(down ? header : footer, down ? "正在刷新..." : "正在加载...");
				if (listener != null) {
					if (down) listener.onPullDownToRefresh(this);
					else listener.onPullUpToRefresh(this);
				}
			} else {
				onRefreshComplete();
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			onRefreshComplete();
			break;
		}
		return true;
	}

	/**
	 * The labels only appear and disappear; unlike the library, the content is not dragged along
	 * with the finger and nothing is animated.
	 */
	private void show(TextView label, String text) {
		label.setText(lastUpdated == null || label == footer ? text : text + "\n" + lastUpdated);
		label.setVisibility(VISIBLE);
	}
}
