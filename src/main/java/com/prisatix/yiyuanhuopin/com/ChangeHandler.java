/*
 * Main-thread handler for CFSeven_ChangeActivity. Each message first cancels any open progress
 * dialog, then msg.what picks a UI update from fields the activity filled earlier. Code 1003 shows
 * the reward list or the empty text, 1002 toasts amountText, 1004 writes credit totals from
 * grabMoneyInfo, and 1001 reloads that info and toasts success.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.prisatix.adapter.RewardAdapter;

class ChangeHandler extends Handler {
	final CFSeven_ChangeActivity activity;

	ChangeHandler(CFSeven_ChangeActivity activity) {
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
			// count must be set before 1003 is sent; zero or less shows noValueText instead of
			// building an adapter.
			if (activity.count > 0) {
				activity.adapter = new RewardAdapter(activity,
						activity.changeInfos);
				activity.changeListView.setAdapter(activity.adapter);
				activity.adapter.notifyDataSetChanged();
			} else {
				activity.noValueText.setVisibility(View.VISIBLE);
			}
			break;
		case 1002:
			Toast.makeText(activity, activity.amountText,
					Toast.LENGTH_SHORT).show();
			break;
		case 1004:
			activity.numsText.setText(activity.grabMoneyInfo.getCredit());
			activity.proceedsText.setText("今日收益(积分)："
					+ activity.grabMoneyInfo.getCreditInToday());
			activity.allProceedsText.setText("累计收益(积分)："
					+ activity.grabMoneyInfo.getCreditInAll());
			break;
		case 1001:
			activity.gainGMInfo();
			Toast.makeText(activity, "兑换成功", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
}
