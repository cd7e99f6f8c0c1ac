/*
 * Delayed task posted when the record tab becomes visible; running it calls loadRecords on the
 * fragment.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

class RecordRefreshRunnable implements Runnable {

    final RecordFragment owner;

    RecordRefreshRunnable(RecordFragment recordfragment) {
        super();
        owner = recordfragment;
    }

    @Override
    public void run() {
        owner.loadRecords();
    }
}
