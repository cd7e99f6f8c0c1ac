package com.prisatix.yiyuanhuopin.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class MemberInfoHandler extends Handler {

    final Center_MemberInfoActivity activity;

    MemberInfoHandler(Center_MemberInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (activity.progressDialog != null) {
            activity.progressDialog.cancel();
        }
        switch (msg.what) {
            case 1003:
                // Code 1003 fills the views, 1001 reloads member info after an action, and 1002
                // toasts photoPath.
                activity.Assign();
                break;
            case 1001:
                activity.gainMemInfo();
                MainNewActivity.getLocaInfor();
                break;
            case 1002:
                Toast.makeText(activity, activity.photoPath, Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
