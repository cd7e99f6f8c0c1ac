/*
 * Lets a long press on the main screen change the URL of its web fragment through a dialog with
 * one text field; UrlDialogOkListener handles the dialog's confirm button.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

/**
 * 修改WebView加载地址
 */
class UrlDialogLongClickListener implements View.OnLongClickListener {

    final MainNewActivity mainActivity;

    UrlDialogLongClickListener(MainNewActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public boolean onLongClick(View v) {
        if (mainActivity.fragmentWeb == null) {
            // Without a web fragment the press is not consumed, so other long-click handling can
            // run.
            return false;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity.activityContext);
        builder.setTitle("请输入加载的URL");
        builder.setIcon(R.drawable.smallicon);
        final EditText urlInput = new EditText(mainActivity.activityContext);
        builder.setView(urlInput);
        builder.setPositiveButton("确认", new UrlDialogOkListener(this, urlInput));
        builder.create().show();
        return true;
    }
}
