package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.MemberInfo;
import com.prisatix.net.JsonRequestCallback;

/**
 * 个人中心获取个人信息的回调
 */
class MemberInfoCallback extends JsonRequestCallback<MemberInfo> {

    final Center_MemberInfoActivity activity;

    MemberInfoCallback(Center_MemberInfoActivity activity, Class<MemberInfo> cls) {
        super(cls);
        this.activity = activity;
    }

    @Override
    public void onSuccess(MemberInfo memberInfo) {
        if (!activity.checkResult(memberInfo)) {
            return;
        }
        // The info is stored before message 1003 so the handler's Assign() can read it.
        activity.memberInfo = memberInfo;
        activity.handler.sendEmptyMessage(1003);
    }

    @Override
    public void onParseFailed() {
        // 解析失败
    }
}
