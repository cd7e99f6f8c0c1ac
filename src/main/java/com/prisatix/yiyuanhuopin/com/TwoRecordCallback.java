/*
 * Receives one page of records for Center_FuncTwoActivity. An accepted reply sets total, which
 * TwoRefreshListener compares with pageSize, and stages the page in otherRecords for the 1001
 * merge in TwoHandler.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.ERecordGainrecord;
import com.prisatix.net.JsonRequestCallback;

class TwoRecordCallback extends JsonRequestCallback<ERecordGainrecord> {

    final Center_FuncTwoActivity activity;

    TwoRecordCallback(final Center_FuncTwoActivity activity, Class<ERecordGainrecord> dataClass) {
        super(dataClass);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ERecordGainrecord response) {
        if (activity.checkResult(response)) {
            // Integer.valueOf throws NumberFormatException if count is not a decimal integer
            // string.
            activity.total = Integer.valueOf(response.getCount());
            if (activity.total > 0) {
                activity.otherRecords = response.getElements();
            } else {
                // An empty page clears the staged list, so the merge appends nothing.
                activity.otherRecords.clear();
            }
            activity.handler.sendEmptyMessage(1001);
        }
    }

    @Override
    public void onParseFailed() {
    }
}
