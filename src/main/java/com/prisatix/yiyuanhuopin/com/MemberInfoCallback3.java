/*
 * Stores the member info fetched for Car_OrderActivity and posts 1003 so the balance text is
 * refreshed; rejected results and parse failures change nothing.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.MemberInfo;
import com.prisatix.net.JsonRequestCallback;

class MemberInfoCallback3 extends JsonRequestCallback<MemberInfo> {
    final Car_OrderActivity activity;

    MemberInfoCallback3(Car_OrderActivity car_OrderActivity, Class cls) {
        super(cls);
        this.activity = car_OrderActivity;
    }

    @Override
    public void onSuccess(MemberInfo memberInfo) {
        if (this.activity.checkResult(memberInfo)) {
            // It is assigned before posting, so the code handling 1003 reads the new object.
            this.activity.memberInfo = memberInfo;
            this.activity.handler.sendEmptyMessage(1003);
        }
    }

    @Override
    public void onParseFailed() {
    }
}
