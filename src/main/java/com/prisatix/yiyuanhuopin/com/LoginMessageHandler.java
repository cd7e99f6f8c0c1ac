package com.prisatix.yiyuanhuopin.com;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

import java.util.HashMap;

class LoginMessageHandler extends Handler {

    final Center_LoginActivity activity;

    LoginMessageHandler(Center_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (activity.progressDialog != null) {
            activity.progressDialog.cancel();
        }
        switch (msg.what) {
            case 2:
                Toast.makeText(activity, "取消授权", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(activity, "授权失败", Toast.LENGTH_SHORT).show();
                break;
            case 4:
                Toast.makeText(activity, "授权成功", Toast.LENGTH_SHORT).show();
                // msg.obj must be an Object[] whose first element is the platform name, used to
                // look up the ShareSDK platform, and whose second is the user-info map. Any other
                // shape throws ClassCastException.
                Object[] objs = (Object[]) msg.obj;
                activity.extraInfo = (String) objs[0];
                HashMap<String, Object> map = (HashMap<String, Object>) objs[1];
                Platform platform = ShareSDK.getPlatform(activity.extraInfo);
                activity.openId = platform.getDb().getUserId();
                // A missing map key yields null, and toString then throws NullPointerException.
                // loginType "1" reads figureurl_qq_2 and "2" reads headimgurl. Any other type
                // leaves thirdPartyToken unchanged.
                activity.thirdPartyExtra = map.get("nickname").toString();
                if (activity.loginType.equals("1")) {
                    activity.thirdPartyToken = map.get("figureurl_qq_2").toString();
                } else if (activity.loginType.equals("2")) {
                    activity.thirdPartyToken = map.get("headimgurl").toString();
                }
                activity.otherUserLogin();
                break;
            case 1001:
                // This exact remark is suppressed, so the unbound-phone notice never appears as a
                // toast.
                if (!("尚未绑定手机号，请先进行手机验证号").equals(activity.remark)) {
                    Toast.makeText(activity, activity.remark, Toast.LENGTH_SHORT).show();
                }
                break;
            case 1000:
                View view = activity.getWindow().peekDecorView();
                // peekDecorView returns null before the window's views exist, so the keyboard is
                // only hidden once there is a window token.
                if (view != null) {
                    InputMethodManager inputmanger = (InputMethodManager) activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                break;
        }
    }
}
