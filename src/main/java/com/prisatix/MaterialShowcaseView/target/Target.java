/*
 * Something that can be highlighted, giving a point and bounds; NONE is one shared instance.
 */
package com.prisatix.MaterialShowcaseView.target;

import android.graphics.Point;
import android.graphics.Rect;

public interface Target {
	Point getPoint();

	Rect getBounds();

	Target NONE = new EmptyTarget();
}
