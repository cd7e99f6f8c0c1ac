/*
 * Shape that draws nothing, ignores target updates and reports size zero, usable wherever a Shape
 * is required but no outline should appear.
 */
package com.prisatix.MaterialShowcaseView.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.prisatix.MaterialShowcaseView.target.Target;

public class NoOpShape implements Shape {
	@Override
	public void updateTarget(Target target) {

	}

	@Override
	public void draw(Canvas canvas, Paint paint, int x, int y, int padding) {

	}

	@Override
	public int getSize() {
		return 0;
	}
}
