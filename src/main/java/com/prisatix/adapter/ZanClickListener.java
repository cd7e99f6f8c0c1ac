/*
 * On a tap, calls SunInfoAdapter.addZan for the one row position fixed at construction.
 */
package com.prisatix.adapter;

import android.view.View;

class ZanClickListener implements View.OnClickListener {
    private final int position;
    final SunInfoAdapter outer;

    ZanClickListener(SunInfoAdapter outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        outer.addZan(position);
    }
}
