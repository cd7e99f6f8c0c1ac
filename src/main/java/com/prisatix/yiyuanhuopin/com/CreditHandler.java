package com.prisatix.yiyuanhuopin.com;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.prisatix.adapter.CreditAdapter;

/**
 * 添加列表数据并展示
 */
class CreditHandler extends Handler {

    final CFSeven_CreditActivity creditActivity;

    CreditHandler(CFSeven_CreditActivity creditActivity) {
        this.creditActivity = creditActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Every message dismisses the progress dialog first, whatever its what value.
        if (creditActivity.progressDialog != null) {
            creditActivity.progressDialog.cancel();
        }
        switch (msg.what) {
            case 1001:
                // Appends the new batch; page 1 builds a fresh adapter over the whole list for the
                // current tabIndex, and later pages keep it so the list stays where it was.
                creditActivity.creditInfos.addAll(creditActivity.changeInfoList);
                if (creditActivity.pageIndex == 1) {
                    creditActivity.adapter = new CreditAdapter(creditActivity, creditActivity.creditInfos,
                            creditActivity.tabIndex);
                    creditActivity.creditListView.setAdapter(creditActivity.adapter);
                }
                creditActivity.creditListView.onRefreshComplete();
                creditActivity.adapter.notifyDataSetChanged();
                break;
            case 1002:
                // 1002 shows the type text as a short toast.
                Toast.makeText(creditActivity, creditActivity.type, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
