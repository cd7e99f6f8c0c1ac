package com.prisatix.custom_rounded_pic;

import android.content.Context;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Round avatar image; the served CircleImageView crops the picture to a circle.
 */
public class CircularImage extends CircleImageView {

    public CircularImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
