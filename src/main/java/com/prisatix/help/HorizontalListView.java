/*
 * Builds every adapter item at once into a single horizontal LinearLayout, with no recycling of
 * views. Each item's click listener reads the listener field at tap time, so
 * setOnItemClickListener works whether it is called before or after setAdapter.
 */
package com.prisatix.help;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * A row of the adapter's items that scrolls sideways. A tap reports the item's position to the
 * item click listener (with no AdapterView as parent).
 */
public class HorizontalListView extends HorizontalScrollView {
    private final LinearLayout row;
    private AdapterView.OnItemClickListener itemClickListener;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A HorizontalScrollView takes one child; the row is that child, and the items go into it.
        row = new LinearLayout(context);
        addView(row);
    }

    public void setAdapter(ListAdapter adapter) {
        // Rebuilds from scratch, so later changes to the adapter's data show only after setAdapter
        // is called again.
        row.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View item = adapter.getView(i, null, row);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        // parent is null and id equals the position, so listeners must not use the
                        // AdapterView argument or adapter ids.
                        itemClickListener.onItemClick(null, item, position, position);
                    }
                }
            });
            row.addView(item);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        itemClickListener = listener;
    }
}
