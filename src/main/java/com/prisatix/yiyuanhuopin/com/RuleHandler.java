/*
 * Renders rule list results on the main thread. Every message first cancels the progress dialog;
 * then 1001 binds the elements to a new adapter and shows the title, while 1002 toasts the loading
 * text.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.prisatix.adapter.RuleListAdapter;

class RuleHandler extends Handler {
	final RuleActivity activity;

	RuleHandler(RuleActivity activity) {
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
				activity.adapter = new RuleListAdapter(activity, activity.elements);
				activity.dataList.setAdapter(activity.adapter);
				activity.adapter.notifyDataSetChanged();
				activity.allNumTv.setText(activity.ruleTitle);
				break;
			case 1002:
				Toast.makeText(activity, activity.loadingText, Toast.LENGTH_SHORT).show();
				break;
		}
	}
}
