/*
 * An ImageView that sizes itself so its height follows the drawable's aspect ratio at whatever
 * width it is offered, logging the incoming measure specs on every pass. onMeasure first logs both
 * specs through logMeasureSpecs, which names each mode with describeMode, then rewrites both specs
 * as EXACTLY before handing them to ImageView.
 */
package com.prisatix.view.AutoScaleHeightImageView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

public class AutoScaleHeightImageView extends ImageView {
    public AutoScaleHeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        logMeasureSpecs(widthMeasureSpec, heightMeasureSpec);

        Drawable drawable = getDrawable();
        if (drawable != null) {
            // The drawable's minimum sizes serve as its intrinsic ratio, e.g. 200 wide by 100 high
            // at an offered width of 1080 gives a height of 540.
            int width = drawable.getMinimumWidth();
            int height = drawable.getMinimumHeight();
            int toMeasureW = MeasureSpec.getSize(widthMeasureSpec);
            System.out.println(" -----------======== " + height + " ------- " + width);
            // Scale the height to keep the drawable's aspect ratio at the measured width
            int toMeasureH = (int) (((float) height / width) * toMeasureW);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(toMeasureH, MeasureSpec.EXACTLY);
            // Width is pinned to the offered size in EXACTLY mode, whatever the incoming mode was.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(toMeasureW, MeasureSpec.EXACTLY);
        }
        // With no drawable the original specs pass through unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static void logMeasureSpecs(int widthMeasureSpec, int heightMeasureSpec) {
        String childWidthMode = describeMode(widthMeasureSpec);
        String childHeightMode = describeMode(heightMeasureSpec);
        Log.i("MeasureSpecUtil", "宽模式：" + childWidthMode + ", 宽：" + MeasureSpec.getSize(widthMeasureSpec));
        Log.i("MeasureSpecUtil", "高模式：" + childHeightMode + ", 高：" + MeasureSpec.getSize(heightMeasureSpec));

    }

    /**
     * Any mode other than EXACTLY or AT_MOST is reported as UNSPECIFIED.
     */
    private static String describeMode(int measureSpec) {
        int mode = MeasureSpec.getMode(measureSpec);
        String description;
        if (mode == MeasureSpec.EXACTLY) {
            description = "EXACTLY";
        } else if (mode == MeasureSpec.AT_MOST) {
            description = "AT_MOST";
        } else {
            description = "UNSPECIFIED";
        }
        return description;
    }
}
