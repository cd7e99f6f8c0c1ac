package com.prisatix.help;

public interface ScrollListener {
	/**
	 * Receives the new scroll offsets x, y and the previous ones oldx, oldy.
	 */
	void onScrollChanged(MyScrollView MyScrollView , int x, int y, int oldx,
			int oldy);
}
