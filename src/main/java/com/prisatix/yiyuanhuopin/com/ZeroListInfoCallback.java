/*
 * Parses a share-order page for F_ZeroActivity: on page 1 it clears both moreSunInfos and
 * sunInfos, stores Count in lastCount, replaces moreSunInfos with the elements or empties it, then
 * posts 1003 so the handler appends them.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.ESunInfo;
import com.prisatix.net.JsonRequestCallback;

class ZeroListInfoCallback extends JsonRequestCallback<ESunInfo> {

    final F_ZeroActivity activity;

    ZeroListInfoCallback(F_ZeroActivity activity, Class clazz) {
        super(clazz);
        this.activity = activity;
    }

    @Override
    public void onSuccess(ESunInfo ESunInfo) {
        if (activity.checkResult(ESunInfo)) {
            if (activity.sunPage == 1) {
                activity.moreSunInfos.clear();
                activity.sunInfos.clear();
            }
            activity.lastCount = Integer.valueOf(ESunInfo.getCount());
            if (activity.lastCount > 0) {
                activity.moreSunInfos = ESunInfo.getElements();
            } else {
                activity.moreSunInfos.clear();
            }
            activity.handler.sendEmptyMessage(1003);
        }
    }

    @Override
    public void onParseFailed() {
        // A parse failure still posts 1003 with an empty batch, which completes the
        // pull-to-refresh.
        activity.moreSunInfos.clear();
        activity.handler.sendEmptyMessage(1003);
    }
}
