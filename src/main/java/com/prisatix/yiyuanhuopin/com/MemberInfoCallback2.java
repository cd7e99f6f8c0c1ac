/*
 * Shows the member's account name, coin balance and avatar on the recharge screen once checkResult
 * accepts the MemberInfo response.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.MemberInfo;
import com.prisatix.help.ImageLoader;
import com.prisatix.net.JsonRequestCallback;

/**
 * 会员信息请求回调
 */
class MemberInfoCallback2 extends JsonRequestCallback<MemberInfo> {

    final H_RechargeActivity rechargeActivity;

    MemberInfoCallback2(H_RechargeActivity rechargeActivity, Class<MemberInfo> dataClass) {
        super(dataClass);
        this.rechargeActivity = rechargeActivity;
    }

    @Override
    public void onSuccess(MemberInfo result) {
        if (rechargeActivity.checkResult(result)) {
            rechargeActivity.nickNameView.setText("账号：" + result.getNickname());
            // Values appear as the response gives them, after the Chinese labels; a rejected
            // response leaves all three views untouched.
            rechargeActivity.goldView.setText("拼币：" + result.getQmoney());
            ImageLoader.loadImage(rechargeActivity, result.getHead_url(), rechargeActivity.headImage);
        }
    }

    @Override
    public void onParseFailed() {

    }
}
