/*
 * Rectangular highlight shape: it takes width and height from the target, keeps a rect centred on
 * the origin, and draws that rect moved to the given point and grown by padding on every side.
 * With fillWidth the width becomes Integer.MAX_VALUE, so the rect reaches far past any screen
 * horizontally. When adjustment is on, each new target resets both sizes and rebuilds the rect.
 */
package com.prisatix.MaterialShowcaseView.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.prisatix.MaterialShowcaseView.target.Target;

public class RectShape implements Shape {
	private boolean fillWidth = false;
	private Rect bounds;
	private int width = 0;
	private int height = 0;
	private boolean adjustToTarget = true;

	public RectShape(Rect targetBounds, boolean fillWidth) {
		this.fillWidth = fillWidth;
		height = targetBounds.height();
		if (fillWidth){
			width = Integer.MAX_VALUE;
		}else{
			width = targetBounds.width();
		}
		updateBounds();
	}

	public RectShape(Rect targetBounds) {
		this(targetBounds, false);
	}

	public void setAdjustToTarget(boolean adjustToTarget) {
		this.adjustToTarget = adjustToTarget;
	}

	/**
	 * Integer halves round toward zero, so 100 by 41 gives left -50, right 50, top -20, bottom 20;
	 * fillWidth gives left and right of about plus or minus 1073741823.
	 */
	private void updateBounds(){
		int left = -width / 2;
		int top = -height / 2;
		int right = width / 2;
		int bottom = height / 2;
		bounds = new Rect(left, top, right, bottom);
	}

	@Override
	public void draw(Canvas canvas, Paint paint, int x, int y, int padding) {
		// A rect with zero width or height is empty and draws nothing.
		if (!bounds.isEmpty()) {
			canvas.drawRect(x + bounds.left - padding, y + bounds.top - padding, x + bounds.right + padding, y + bounds.bottom + padding, paint);

		}
	}

	@Override
	public void updateTarget(Target target) {
		if (adjustToTarget) {
			Rect targetBounds = target.getBounds();
			height = targetBounds.height();
			if (fillWidth){
				width = Integer.MAX_VALUE;
			}else{
				width = targetBounds.width();
			}
			updateBounds();
		}
	}

	@Override
	public int getSize() {
		// Only the height is reported, even when fillWidth is set.
		return height;
	}
}
