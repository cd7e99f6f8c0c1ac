/*
 * Paging works as in LoadMoreListView. Stopping with the footer as the last visible row sends one
 * onLoadingMore request while the state is 0. showError, showNoMore, showLoading and reset move
 * the footer between its states. An extra idle listener is told about every scroll-state change,
 * whatever the paging state.
 */
package com.prisatix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.prisatix.yiyuanhuopin.com.R;

/**
 * Same paging footer as LoadMoreListView, but it keeps ListView's normal measuring and adds
 * no-more and reset states.
 */
public class NoMeasureListView extends ListView implements AbsListView.OnScrollListener {


	private View footerView;
	private LoadProgressBar progressBar;
	private NoMeasureListView.OnLoadingMoreListener loadingMoreListener;
	private int state = 0;// 0 loading 1 error 2 nomore
	private TextView infoView;
	/**
	 * Set when a request is sent and cleared only by reset. Unlike LoadMoreListView, calling
	 * showLoading alone does not allow another automatic request.
	 */
	private boolean loading;

	public NoMeasureListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public NoMeasureListView(Context context) {
		this(context, null);
	}

	public NoMeasureListView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	private void init() {
		footerView = inflate(getContext(), R.layout.footer_view, null);
		progressBar = (LoadProgressBar) footerView.findViewById(R.id.progress_bar);
		infoView = (TextView) footerView.findViewById(R.id.tv_info);
		addFooterView(footerView);
		setOnScrollListener(this);
		// INVISIBLE keeps the footer row in place as the last position, which the bottom check
		// relies on.
		footerView.setVisibility(View.INVISIBLE);
		footerView.setOnClickListener(new NoMeasureListView.LoadErrorClickListener());
	}

	public int getFooterViewHeight() {
		return footerView == null ? 0 : footerView.getHeight();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	}

	private OnScrollStateIdleListener scrollStateIdleListener;

	public void setOnScrollStateIdle(OnScrollStateIdleListener scrollStateListener) {
		this.scrollStateIdleListener = scrollStateListener;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// getCount() counts the footer too, so with 10 data rows this needs last visible position
		// 10.
		if (scrollState == OnScrollListener.SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1
				&& state == 0) {
			if (loadingMoreListener != null && !loading) {
				loading = true;
				footerView.setVisibility(View.VISIBLE);
				loadingMoreListener.onLoadingMore(this);
			}
		}
		if (scrollStateIdleListener != null) {
			// True only for SCROLL_STATE_IDLE, because the other two states are touch scroll and
			// fling.
			boolean idle = scrollState != OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
					&& scrollState != OnScrollListener.SCROLL_STATE_FLING;
			scrollStateIdleListener.scrollStateIdle(idle);
		}
	}

	public static interface OnScrollStateIdleListener {
		public void scrollStateIdle(boolean idle);
	}

	/**
	 * 重置
	 */
	public void reset() {
		// Clears both flags, so after this the next stop at the bottom can send a request again,
		// even after showNoMore.
		loading = false;
		state = 0;
		showLoading();
	}

	public interface OnLoadingMoreListener {
		void onLoadingMore(NoMeasureListView lv);

		void onClickLoadErroView(NoMeasureListView lv);
	}

	public void showLoading() {
		footerView.setVisibility(View.VISIBLE);
		state = 0;
		progressBar.setVisibility(View.VISIBLE);
		progressBar.startAnimation();
		infoView.setText("加载中...");
	}

	public void showError() {
		state = 1;
		footerView.setVisibility(View.VISIBLE);
		progressBar.stopAnimation();
		progressBar.setVisibility(View.GONE);
		infoView.setText("加载失败，点击重试");
	}

	public void showNoMore() {
		footerView.setVisibility(View.VISIBLE);
		// State 2 blocks both automatic requests and footer taps; only reset or showLoading set
		// the state back to 0.
		state = 2;
		progressBar.setVisibility(View.GONE);
		infoView.setText("没有更多的数据了");
		progressBar.stopAnimation();
	}

	public void setLoadVisibility(boolean showLoad) {
		footerView.setVisibility(showLoad ? View.VISIBLE : View.GONE);
	}

	public void setOnLoadingMoreListener(NoMeasureListView.OnLoadingMoreListener listener) {
		this.loadingMoreListener = listener;
	}

	public class LoadErrorClickListener implements OnClickListener {
		@Override
		public void onClick(View view) {
			if (state == 1) {// load error can click again request
				if (loadingMoreListener != null) {
					// The state goes to 0 before the listener runs, so repeated taps during the
					// retry are ignored.
					showLoading();
					loadingMoreListener.onClickLoadErroView(NoMeasureListView.this);
				}
			}
		}
	}
}
