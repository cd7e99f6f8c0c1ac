/*
 * Contract for highlight outlines: report a size, draw at a point with padding, and resize from a
 * target.
 */
package com.prisatix.MaterialShowcaseView.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.prisatix.MaterialShowcaseView.target.Target;

public interface Shape {
    int getSize();

    void draw(Canvas canvas, Paint paint, int x, int y, int padding);

    void updateTarget(Target target);
}
