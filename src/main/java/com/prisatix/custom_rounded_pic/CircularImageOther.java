package com.prisatix.custom_rounded_pic;

import android.content.Context;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Round winner avatar of the record lists; the served CircleImageView crops it to a circle.
 */
public class CircularImageOther extends CircleImageView {

    public CircularImageOther(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
