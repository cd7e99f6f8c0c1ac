/*
 * Main-thread handler for Center_RegisterActivity that cancels any progress dialog before acting
 * on msg.what. 1001 toasts extraText, and 1003 and 1004 toast fixed error texts. 1005 moves the
 * form to step two, and 1000 finishes every stacked activity before a success toast.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.prisatix.app.AppConfig;
import com.prisatix.help.AppUtils;

class RegisterHandler extends Handler {
	final Center_RegisterActivity activity;
	
	RegisterHandler(Center_RegisterActivity activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		if (activity.progressDialog != null) {
			activity.progressDialog.cancel();
		}
		switch (msg.what) {
		case 1001:
			Toast.makeText(activity, activity.extraText,
					Toast.LENGTH_SHORT).show();
			break;
		case 1003:
			Toast.makeText(activity, "验证码发送失败",
					Toast.LENGTH_SHORT).show();
			break;
		case 1004:
			Toast.makeText(activity, "发生错误",
					Toast.LENGTH_SHORT).show();
			break;
		case 1005:
			// Only the second step layout stays visible, and only its label turns darkRed; the
			// other two labels return to lightblack.
			activity.stepOneLayout.setVisibility(View.GONE);
			activity.stepTwoLayout
					.setVisibility(View.VISIBLE);
			activity.stepThreeLayout.setVisibility(View.GONE);
			activity.stepOneText.setTextColor(activity.getResources().getColor(R.color.lightblack));
			activity.stepTwoText.setTextColor(activity.getResources().getColor(R.color.darkRed));
			activity.stepThreeText.setTextColor(activity.getResources().getColor(R.color.lightblack));
			break;
		case 1000:
			// Activities that are already finishing are skipped, and preEnter runs once for each
			// activity finished here.
			for (Activity inStack : AppConfig.activityStack) {
				if (!inStack.isFinishing()) {
					inStack.finish();
					AppUtils.preEnter(activity);
				}
			}
			// The stack is emptied after the loop rather than during it, so the for-each never
			// sees it change.
			AppConfig.activityStack.clear();
			Toast.makeText(activity, "注册成功", Toast.LENGTH_SHORT)
					.show();
			break;
		default:
			break;
		}
	}
}
