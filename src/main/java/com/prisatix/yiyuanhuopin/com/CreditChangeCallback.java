/*
 * Stores one page of credit-change records from a parsed EChangeInfo into CFSeven_CreditActivity
 * and then posts 1001 to its handler; totalCount, pageIndex, changeInfoList and creditInfos are
 * shared with the activity and its refresh listener.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EChangeInfo;
import com.prisatix.net.JsonRequestCallback;

/**
 * 积分记录返回结果
 */
class CreditChangeCallback extends JsonRequestCallback<EChangeInfo> {

    final CFSeven_CreditActivity activity;

    CreditChangeCallback(CFSeven_CreditActivity activity, Class clazz) {
        super(clazz);
        this.activity = activity;
    }

    @Override
    public void onSuccess(EChangeInfo EChangeInfo) {
        if (activity.checkResult(EChangeInfo)) {
            // Count arrives as text, so Integer.valueOf throws NumberFormatException on a
            // non-numeric value.
            activity.totalCount = Integer.valueOf(EChangeInfo.getCount());
            if (activity.totalCount > 0) {
                // Old rows are cleared on page 1, whatever its count.
                if (activity.pageIndex == 1) {
                    activity.changeInfoList.clear();
                    activity.creditInfos.clear();
                }
                // The batch is replaced with this page's elements, not appended to.
                activity.changeInfoList = EChangeInfo.getElements();
            } else {
                // With a zero count the current batch is emptied on every page.
                activity.changeInfoList.clear();
                if (activity.pageIndex == 1) {
                    activity.creditInfos.clear();
                }
            }
            activity.handler.sendEmptyMessage(1001);
        }
    }

    @Override
    public void onParseFailed() {}
}
