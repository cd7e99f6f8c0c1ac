/*
 * Circular highlight shape: it keeps a radius, draws a circle of radius plus padding centred on
 * the given point, and, unless adjustment is switched off, recomputes the radius from each new
 * target's bounds.
 */
package com.prisatix.MaterialShowcaseView.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.prisatix.MaterialShowcaseView.target.Target;

public class CircleShape implements Shape {

	private int radius = 200;
	private boolean adjustToTarget = true;

	public CircleShape() {
	}

	public CircleShape(int radius) {
		this.radius = radius;
	}

	public CircleShape(Rect targetBounds){
		this(radiusOf(targetBounds));
	}

	public CircleShape(Target target){
		// Reads the target's bounds once, at construction.
		this(target.getBounds());
	}

	public void setAdjustToTarget(boolean adjustToTarget){
		this.adjustToTarget = adjustToTarget;
	}

	public void setRadius(int radius){
		this.radius = radius;
	}

	@Override
	public void draw(Canvas canvas, Paint paint, int x, int y, int padding) {
		// A zero or negative radius draws nothing, whatever the padding.
		if (radius > 0) {
			canvas.drawCircle(x, y, radius + padding, paint);
		}
	}

	@Override
	public void updateTarget(Target target) {
		if(adjustToTarget){
			radius = radiusOf(target.getBounds());
		}
	}

	@Override
	public int getSize(){
		// Diameter without padding; the default radius of 200 gives 400.
		return radius * 2;
	}

	/**
	 * Half the longer side with integer division, so 120 by 80 bounds give 60 and 121 by 80 also
	 * give 60.
	 */
	static public int radiusOf(Rect bounds){
		return Math.max(bounds.width(), bounds.height()) / 2;
	}

}
