/*
 * An ImageView that shows one of two background drawables to mark a checked or unchecked state,
 * and every constructor starts it unchecked.
 */
package com.prisatix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.prisatix.yiyuanhuopin.com.R;

public class CheCkView extends ImageView{
    private boolean checked;
    public CheCkView(Context context) {
        super(context);
        setCheCk(false);
    }

    public CheCkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCheCk(false);
    }

    public CheCkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCheCk(false);
    }

    /**
     * The flag and the background are set together, so the stored value and the drawable on screen
     * always agree after any call.
     */
    public void setCheCk(boolean che){
        checked=che;
        setBackgroundResource(che?R.drawable.add_check_y:R.drawable.add_check_w);
    }

}
