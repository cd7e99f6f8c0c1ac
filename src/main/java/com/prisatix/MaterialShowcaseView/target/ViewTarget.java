/*
 * Adapts an Android View into a target, reading its position in the window on every call so
 * results follow the view as it moves.
 */
package com.prisatix.MaterialShowcaseView.target;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

public class ViewTarget implements Target {
	private final View view;

	public ViewTarget(View view) {
		this.view = view;
	}

	@Override
	public Point getPoint() {
		int[] location = new int[2];
		view.getLocationInWindow(location);
		// The centre uses the laid-out size: at (40, 100) with width 200 and height 60 this gives
		// (140, 130).
		int x = location[0] + view.getWidth() / 2;
		int y = location[1] + view.getHeight() / 2;
		return new Point(x, y);
	}

	@Override
	public Rect getBounds() {
		int[] location = new int[2];
		view.getLocationInWindow(location);
		// Bounds use the measured size, which can differ from the laid-out size getPoint uses.
		return new Rect(location[0],
				location[1],
				location[0] + view.getMeasuredWidth(),
				location[1] + view.getMeasuredHeight());
	}
}
