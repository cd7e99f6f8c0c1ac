/*
 * Shows or hides the product screen's barrage toast from a BarrageBean response: a res value of
 * "0" cancels it, and any other value, null included, shows it with the whole bean.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.BarrageBean;
import com.prisatix.net.JsonRequestCallback;

/**
 * 获取弹幕回调
 */
class BarrageCallback extends JsonRequestCallback<BarrageBean> {

    final ProductInfoActivity productInfoActivity;

    BarrageCallback(ProductInfoActivity productInfoActivity, Class<BarrageBean> dataClass) {
        super(dataClass);
        this.productInfoActivity = productInfoActivity;
    }

    @Override
    public void onSuccess(BarrageBean result) {
        if ("0".equals(result.getRes()) || "0".equals(result)) {// 取消弹幕
            productInfoActivity.barrageToast.cancel();
        } else {// 显示弹幕
            productInfoActivity.barrageToast.show(productInfoActivity, result);
        }
    }

    @Override
    public void onParseFailed() {

    }
}
