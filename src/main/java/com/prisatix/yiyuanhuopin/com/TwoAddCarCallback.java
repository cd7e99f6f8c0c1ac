/*
 * Handles an EAddCar reply for Center_FuncTwoActivity. checkResult runs, but its result is
 * ignored, so the personal-center refresh event is posted on EventBus whether or not the reply was
 * accepted.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.eneity.EAddCar;
import com.prisatix.event.EventBean;
import com.prisatix.net.JsonRequestCallback;

import org.greenrobot.eventbus.EventBus;

class TwoAddCarCallback extends JsonRequestCallback<EAddCar> {

    final Center_FuncTwoActivity activity;

    TwoAddCarCallback(final Center_FuncTwoActivity activity, Class<EAddCar> dataClass) {
        super(dataClass);
        this.activity = activity;
    }

    @Override
    public void onSuccess(EAddCar response) {
        activity.checkResult(response);
        EventBus.getDefault().post(new EventBean("刷新个人中心"));    //查询个人
    }

    @Override
    public void onParseFailed() {
    }

}
