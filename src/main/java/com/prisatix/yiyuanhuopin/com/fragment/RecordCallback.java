/*
 * Handles the reply to RecordFragment.loadRecords. In every outcome it stops the spinner; a parsed
 * reply also resets the list footer. If checkResult passes, it stores the total count and then
 * either shows the end marker when the count is 0 or hands the page's elements to the adapter. The
 * adapter's flag is true only for page 1.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import com.prisatix.adapter.GainRecordAdapter;
import com.prisatix.eneity.ERecordGainrecord;
import com.prisatix.net.JsonRequestCallback;

import java.util.List;

class RecordCallback extends JsonRequestCallback<ERecordGainrecord> {
    final RecordFragment owner;

    RecordCallback(RecordFragment recordfragment, Class class1) {
        super(class1);
        owner = recordfragment;
    }

    @Override
    public void onSuccess(ERecordGainrecord erecordgainrecord) {
        owner.refreshLayout.setRefreshing(false);
        owner.listView.reset();
        owner.listView.showLoading();
        if (!owner.checkResult(erecordgainrecord))
            return;
        // The count arrives as a string; a non-numeric value makes Integer.valueOf throw
        // NumberFormatException.
        owner.totalCount = Integer.valueOf(erecordgainrecord.getCount()).intValue();
        if (owner.totalCount <= 0) {
            owner.listView.showNoMore();
            return;
        }
        GainRecordAdapter gainrecordadapter = owner.adapter;
        List<ERecordGainrecord.ElementsBean> elementsbeans = erecordgainrecord.getElements();
        boolean flag;
        if (owner.page == 1)
            flag = true;
        else
            flag = false;
        gainrecordadapter.addGainRecords(elementsbeans, flag);
    }

    @Override
    public void onParseFailed() {
        owner.refreshLayout.setRefreshing(false);
        // The error view's tap calls loadRecords again through RecordLoadMoreListener.
        owner.listView.showError();
    }
}
