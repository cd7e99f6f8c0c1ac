package com.prisatix.MaterialShowcaseView.target;

import android.graphics.Point;
import android.graphics.Rect;

/**
 * No view: a point far off screen and empty bounds, so nothing is highlighted.
 */
public class EmptyTarget implements Target {
	@Override
	public Point getPoint() {
		return new Point(1000000, 1000000);
	}

	@Override
	public Rect getBounds() {
		return new Rect();
	}
}
