package com.prisatix.yiyuanhuopin.com;

import android.text.TextUtils;
import android.view.View;

import com.prisatix.eneity.EAddCar;
import com.prisatix.net.JsonRequestCallback;

/**
 * 获取数目的回调
 */
class OthersCenterCountCallback extends JsonRequestCallback<EAddCar>{

    final Center_OthersCenerActivity activity;

    OthersCenterCountCallback(Center_OthersCenerActivity activity, Class<EAddCar> cls) {
        super(cls);
        this.activity = activity;
    }

    @Override
    public void onSuccess(EAddCar eAddCar) {
        if(!activity.checkResult(eAddCar)){
            return;
        }

        String num = eAddCar.getCount();
        // The count is compared as a string and never parsed, so only the literal "0" counts as
        // zero.
        if (TextUtils.isEmpty(num) || "0".equals(num)) {
            return;
        }
        activity.numsTV.setVisibility(View.VISIBLE);
        activity.numsTV.setText(num);
    }


    @Override
    public void onParseFailed() {
        // 解析失败
    }
}
