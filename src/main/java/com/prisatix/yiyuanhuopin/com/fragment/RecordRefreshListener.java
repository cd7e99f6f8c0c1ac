/*
 * Refresh hook given to GainRecordAdapter. It holds the RecordFragment and declares no methods of
 * its own.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import com.prisatix.adapter.GainRecordAdapter;

class RecordRefreshListener implements GainRecordAdapter.OnRefreshListener {
    final RecordFragment owner;

    RecordRefreshListener(RecordFragment recordfragment) {
        super();
        owner = recordfragment;
    }
}
