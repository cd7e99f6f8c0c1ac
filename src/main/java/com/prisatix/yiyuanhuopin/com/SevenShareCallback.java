/*
 * Checks the server's EAddCar reply after a share, through the owning listener's activity. If the
 * reply is accepted, 1003 is posted so SevenHandler queries again with gainGMInfo.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EAddCar;
import com.prisatix.net.JsonRequestCallback;

class SevenShareCallback extends JsonRequestCallback<EAddCar> {

    /**
     * Held only to reach the activity and its handler.
     */
    final SevenShareListener shareListener;

    SevenShareCallback(final SevenShareListener shareListener, Class<EAddCar> dataClass) {
        super(dataClass);
        this.shareListener = shareListener;
    }

    @Override
    public void onSuccess(EAddCar response) {
        if (shareListener.activity.checkResult(response)) {
            shareListener.activity.handler.sendEmptyMessage(1003);  //查询个人
        }
    }

    @Override
    public void onParseFailed() {
    }

}
