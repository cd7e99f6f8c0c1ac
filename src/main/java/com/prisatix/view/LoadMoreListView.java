/*
 * Extends ListView with a footer row that asks a listener for the next page when scrolling stops
 * and the footer is the last visible row. init builds the footer and registers the view as its own
 * scroll listener. onScrollStateChanged fires onLoadingMore and sets the loading flag, and
 * showLoading must be called to clear that flag before another request can fire. After showError,
 * a tap on the footer calls showLoading and then onClickLoadErroView. onMeasure replaces the
 * height limit, so the list is sized to hold all of its rows.
 */
package com.prisatix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.prisatix.yiyuanhuopin.com.R;

public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

	private View footerView;
	private LoadProgressBar progressBar;
	private OnLoadingMoreListener loadingMoreListener;
	/**
	 * Read by the scroll trigger and by the footer tap, so a new request can only start from state
	 * 0 and a retry only from state 1.
	 */
	private int state = 0;// 0 loading 1 error 2 nomore
	private TextView infoView;
	/**
	 * Set true when a request is sent and cleared only by showLoading, so one stop at the bottom
	 * sends at most one request.
	 */
	private boolean loading;

	public LoadMoreListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public LoadMoreListView(Context context) {
		this(context, null);
	}

	public LoadMoreListView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void init() {
		// Inflated with no parent, and added in the constructor, so the footer is always in place
		// before any adapter is set.
		footerView = inflate(getContext(), R.layout.footer_view, null);
		// INVISIBLE rather than GONE: the footer row keeps its space and stays the last position
		// of the list.
		footerView.setVisibility(View.INVISIBLE);
		progressBar = (LoadProgressBar) footerView.findViewById(R.id.progress_bar);
		infoView = (TextView) footerView.findViewById(R.id.tv_info);
		addFooterView(footerView);
		setOnScrollListener(this);
		footerView.setOnClickListener(new LoadErrorClickListener());
	}

	public int getFooterViewHeight() {
		// Returns 0 before the first layout pass, because the footer has no measured height yet.
		return footerView == null ? 0 : footerView.getHeight();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// getCount() includes the footer row, so with 20 data rows the count is 21 and the request
		// fires only when the last visible position is 20.
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1
				&& state == 0) {
			if (loadingMoreListener != null && !loading) {
				loading = true;
				footerView.setVisibility(View.VISIBLE);
				loadingMoreListener.onLoadingMore(this);
			}
		}
	}

	public interface OnLoadingMoreListener {
		void onLoadingMore(LoadMoreListView lv);

		void onClickLoadErroView(LoadMoreListView lv);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// measure with an unbounded height so every row is laid out
		int px = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
		// A MeasureSpec keeps its mode in the top two bits, so Integer.MAX_VALUE >> 2 is the
		// largest size it can carry. Only the height is replaced; the width spec passes through
		// unchanged.
		super.onMeasure(widthMeasureSpec, px);
	}

	/**
	 * Sets state back to 0 so reaching the end can trigger a request again. The loading flag is
	 * cleared as well.
	 */
	public void showLoading() {
		footerView.setVisibility(View.VISIBLE);
		state = 0;
		loading = false;
		progressBar.setVisibility(View.VISIBLE);
		progressBar.startAnimation();
		infoView.setText("加载中...");
	}

	/**
	 * State 1 makes the footer tappable for a retry. Automatic requests stop until showLoading.
	 */
	public void showError() {
		state = 1;
		footerView.setVisibility(View.VISIBLE);
		progressBar.stopAnimation();
		progressBar.setVisibility(View.GONE);
		infoView.setText("加载失败，点击重试");
	}

	public void setLoadVisibility(boolean showLoad) {
		footerView.setVisibility(View.VISIBLE);
		footerView.setVisibility(showLoad ? View.VISIBLE : View.GONE);
	}

	public void setOnLoadingMoreListener(OnLoadingMoreListener listener) {
		this.loadingMoreListener = listener;
	}

	public class LoadErrorClickListener implements OnClickListener {
		@Override
		public void onClick(View view) {
			if (state == 1) {// load error can click again request
				if (loadingMoreListener != null) {
					// showLoading moves the state to 0 first, so a second tap before the result
					// arrives does nothing.
					showLoading();
					loadingMoreListener.onClickLoadErroView(LoadMoreListView.this);
				}
			}
		}
	}
}
