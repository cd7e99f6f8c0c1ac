package com.prisatix.yiyuanhuopin.com;

import android.content.Intent;

import com.prisatix.eneity.EAddCar;
import com.prisatix.event.EventBean;
import com.prisatix.help.AppUtils;
import com.prisatix.help.UserPrefs;
import com.prisatix.net.JsonRequestCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人资料修改的回调
 */
class ReviseResultCallback extends JsonRequestCallback<EAddCar> {

    final Center_Mem_ReviseActivity activity;

    ReviseResultCallback(Center_Mem_ReviseActivity activity, Class<EAddCar> cls) {
        super(cls);
        this.activity = activity;
    }


    @Override
    public void onSuccess(EAddCar eAddCar) {
        if (!activity.checkResult(eAddCar)) {
            return;
        }
        UserPrefs.putValue("isBindNum", Boolean.valueOf(true));
        EventBus.getDefault().post(new EventBean("刷新个人中心"));

        Intent intent = new Intent();
        // typeId picks the result code and the value put under "content". "0" returns nickname
        // with 1001 and "1" returns phone with 1002. "2" and "3" both return qq, with 1003 and
        // 1004. Any other typeId sets no result.
        if ("0".equals(activity.typeId)) {
            intent.putExtra("content", activity.nickname);
            activity.setResult(1001, intent);
        } else if ("1".equals(activity.typeId)) {
            intent.putExtra("content", activity.phone);
            activity.setResult(1002, intent);
        } else if ("2".equals(activity.typeId)) {
            intent.putExtra("content", activity.qq);
            activity.setResult(1003, intent);
        } else if ("3".equals(activity.typeId)) {
            intent.putExtra("content", activity.qq);
            activity.setResult(1004, intent);
        }

        // Other bindType values skip the location refresh and go straight to closing.
        if (1 == activity.bindType) {// 绑定账号
            MainNewActivity.getLocaInfor();
        }

        activity.hideKeyboard();
        activity.finish();
        AppUtils.preEnter(activity);
    }

    @Override
    public void onParseFailed() {
        // 解析失败
    }
}
