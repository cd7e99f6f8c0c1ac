/*
 * Keeps a running vertical scroll offset for the home list and passes each new total to
 * updateSuspension.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import android.support.v7.widget.RecyclerView;

class HomeScrollListener extends RecyclerView.OnScrollListener {
    final HomeFragment owner;

    HomeScrollListener(HomeFragment homefragment) {
        super();
        owner = homefragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerview, int i, int j) {
        super.onScrolled(recyclerview, i, j);
        // The offset is summed from deltas, not read from the view, so scrolling down 120 and then
        // up 40 leaves 80.
        owner.scrollOffset = owner.scrollOffset + j;
        owner.updateSuspension(owner.scrollOffset);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerview, int i) {
        super.onScrollStateChanged(recyclerview, i);
    }
}
