package com.handmark.pulltorefresh.library;

/** Stand-in for the Android-PullToRefresh library's ILoadingLayout (library not served): the header text setter the screens call. */
public interface ILoadingLayout {
	void setLastUpdatedLabel(CharSequence label);
}
