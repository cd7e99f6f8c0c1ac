/*
 * Inflates the tab layout into itself and sets itself as click listener on every child of the
 * typeallLin group. It shows the chosen tab by its text color and by making only that tab's
 * underline visible.
 */
package com.prisatix.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisatix.yiyuanhuopin.com.R;

/**
 * The bar of product sort types over the home grid (tab i is type "i+1", the first one chosen at
 * start). A tap marks its tab and reports the type to the listener.
 */
public class SuspensionView extends LinearLayout implements View.OnClickListener {
    /**
     * Entry i of each array belongs to the child at position i of typeallLin; select walks only
     * these four, so a fifth child would never be highlighted.
     */
    private static final int[] TEXT_IDS = {R.id.colorTV1, R.id.colorTV2, R.id.colorTV3, R.id.colorTV4};
    private static final int[] LINE_IDS = {R.id.lineTV1, R.id.lineTV2, R.id.lineTV3, R.id.lineTV4};
    private ViewGroup tabs;
    private OnTypeSelectedListener listener;

    public SuspensionView(Context context) {
        this(context, null);
    }

    public SuspensionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.fragment_home_suspension, this);
        tabs = (ViewGroup) findViewById(R.id.typeallLin);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setOnClickListener(this);
        }
        // Highlights the first tab at construction without calling the listener, which is not set
        // yet at this point.
        select(0);
    }

    private void select(int index) {
        for (int i = 0; i < TEXT_IDS.length; i++) {
            ((TextView) findViewById(TEXT_IDS[i])).setTextColor(i == index ? Color.parseColor("#D93B56") : Color.parseColor("#646464"));
            findViewById(LINE_IDS[i]).setVisibility(i == index ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // The tab's child position is its type: a tap on the third child reports "3".
        int index = tabs.indexOfChild(v);
        select(index);
        if (listener != null) {
            listener.onTypeSelected(String.valueOf(index + 1), v);
        }
    }

    public void setOnItemClickListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(String typeId, View view);
    }
}
