/*
 * Turns message codes into UI updates for CFSeven_FriendsActivity: 1001 calls Assign, 1002 toasts
 * the type field, and 1003 shows the reward list that RewardInfoCallback filled.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.prisatix.adapter.RewardAdapter2;

class FriendsHandler extends Handler {
    final CFSeven_FriendsActivity activity;

    FriendsHandler(CFSeven_FriendsActivity cFSeven_FriendsActivity) {
        this.activity = cFSeven_FriendsActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The progress dialog is cancelled for every message, unknown codes included, before the
        // dispatch.
        if (this.activity.progressDialog != null)
            this.activity.progressDialog.cancel();
        switch (msg.what) {
            case 1001:
                this.activity.Assign();
                break;
            case 1002:
                Toast.makeText(this.activity, this.activity.type, Toast.LENGTH_SHORT).show();
                break;
            case 1003:
                // rewardInfos is only filled when the count is positive, so the same test guards
                // the adapter; a zero count shows the empty-state text instead.
                if (this.activity.rewardCount > 0) {
                    this.activity.adapter = new RewardAdapter2(this.activity, this.activity.rewardInfos);
                    this.activity.rewardListView.setAdapter(this.activity.adapter);
                    this.activity.adapter.notifyDataSetChanged();
                    return;
                }
                this.activity.ifRewardText.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }
}
