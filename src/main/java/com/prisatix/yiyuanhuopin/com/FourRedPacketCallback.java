package com.prisatix.yiyuanhuopin.com;

import android.view.View;

import com.prisatix.eneity.ERedPacketInfo;
import com.prisatix.help.Logger;
import com.prisatix.net.JsonRequestCallback;

/**
 * Stores a validated red-packet page into Center_FuncFourActivity, then posts 1001 so FourHandler
 * merges it into the visible list.
 */
class FourRedPacketCallback extends JsonRequestCallback<ERedPacketInfo> {

    final Center_FuncFourActivity activity;

    FourRedPacketCallback(final Center_FuncFourActivity activity, Class<ERedPacketInfo> dataClass) {
        super(dataClass);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ERedPacketInfo response) {
        if (activity.checkResult(response)) {
            // count decides the branch: a positive count takes the response's elements as the next
            // batch.
            activity.count = response.getIntCount();
            Logger.d("ApiMember.hongbaolist" + activity.count);
            if (activity.count > 0) {
                activity.newRedPackets = response.getElements();
            } else {
                // The list is swapped for the empty-state view only when nothing has been loaded
                // yet. An empty later page leaves the rows already shown in place.
                if (activity.redPackets == null || activity.redPackets.size() == 0) {
                    activity.pullListView.setVisibility(View.GONE);
                    activity.nodataView.setVisibility(View.VISIBLE);
                }
                // Clearing the batch makes the 1001 merge append nothing.
                activity.newRedPackets.clear();
            }
            activity.handler.sendEmptyMessage(1001);
        }
    }

    @Override
    public void onParseFailed() {
    }
}
