/*
 * Reads the reward list reply for CFSeven_FriendsActivity: it saves the count and, when positive,
 * the entries, then posts 1003. FriendsHandler's 1003 case reads these same two fields.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.ERewardInfo;
import com.prisatix.net.JsonRequestCallback;

class RewardInfoCallback extends JsonRequestCallback<ERewardInfo> {
    final CFSeven_FriendsActivity activity;

    RewardInfoCallback(CFSeven_FriendsActivity cFSeven_FriendsActivity, Class cls) {
        super(cls);
        this.activity = cFSeven_FriendsActivity;
    }

    @Override
    public void onSuccess(ERewardInfo eRewardInfo) {
        if (this.activity.checkResult(eRewardInfo)) {
            this.activity.rewardCount = eRewardInfo.getIntCount();
            if (this.activity.rewardCount > 0) {
                this.activity.rewardInfos = eRewardInfo.getElements();
            }
            this.activity.handler.sendEmptyMessage(1003);
        }
    }

    @Override
    public void onParseFailed() {
    }
}
