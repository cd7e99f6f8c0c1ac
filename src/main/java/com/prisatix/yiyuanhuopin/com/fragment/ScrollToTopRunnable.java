/*
 * Task run by RecordFragment.scrollToTop; it selects the first row after the header, which moves
 * the list to its top.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

class ScrollToTopRunnable implements Runnable {
    final RecordFragment owner;

    ScrollToTopRunnable(RecordFragment recordfragment) {
        super();
        owner = recordfragment;
    }

    @Override
    public void run() {
        owner.listView.setSelectionAfterHeaderView();
    }
}
