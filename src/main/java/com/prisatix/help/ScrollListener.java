/*
 * Callback that receives a MyScrollView's new and previous scroll offsets.
 */
package com.prisatix.help;

import com.prisatix.view.MyScrollView;

public interface ScrollListener {
	void onScrollChanged(MyScrollView MyScrollView , int x, int y, int oldx,
			int oldy);
}
