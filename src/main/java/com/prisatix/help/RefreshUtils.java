package com.prisatix.help;

import android.support.v4.widget.SwipeRefreshLayout;

import com.prisatix.yiyuanhuopin.com.R;

/**
 * 下拉刷新设置
 */
public class RefreshUtils {

	/** Sets the listener and the spinner colour, and whether it spins right away. */
	public static void initRefreshLayout(SwipeRefreshLayout layout, boolean refreshing, SwipeRefreshLayout.OnRefreshListener listener) {
		layout.setColorSchemeResources(R.color.red);
		layout.setOnRefreshListener(listener);
		layout.setRefreshing(refreshing);
	}
}
