/*
 * Builds a titleless, non-cancelable dialog with a title, a message, and confirm and cancel
 * buttons. The constructor stores the texts and listener, then builds the views at once, so the
 * setters for labels, content gravity and height can be called right after construction. Button
 * taps are passed to the listener along with this dialog, and the dialog never closes itself, so
 * the listener must dismiss it.
 */
package com.prisatix.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.prisatix.yiyuanhuopin.com.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener{

    private TextView tvTitle;
    private TextView tvContent;
    private Button btnConfirm;
    private Button btnCancel;

    private String title;
    private String content;

    private OnConfirmListener listener;

    /**
     * Fields are assigned before initView because initView reads title and content.
     */
    public ConfirmDialog(Context context, String title, String content, OnConfirmListener listener){
        super(context);
        this.title=title;
        this.content=content;
        this.listener=listener;
        initView();
    }

    private void initView(){
        Window window = getWindow();
        setCancelable(false);
        // Must come before setContentView, as the platform rejects feature requests after content
        // is set.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.dialog_confirm);

        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvContent = (TextView) findViewById(R.id.tv_content);

        tvTitle.setText(title);
        tvContent.setText(content);

        btnConfirm = (Button) findViewById(R.id.btn_confirm);
        btnCancel = (Button) findViewById(R.id.btn_cancel);

        btnConfirm.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
    }

    public void setContentGravity(int gravity) {
        tvContent.setGravity(gravity);
    }

    public void setBtnConfirm(String btnConfirm) {
        // A null or empty label falls back to the default text, so passing "" restores the
        // default.
        this.btnConfirm.setText(TextUtils.isEmpty(btnConfirm) ? "确认" : btnConfirm);
    }

    public void setBtnCancel(String btnCancel) {
        this.btnCancel.setText(TextUtils.isEmpty(btnCancel) ? "取消" : btnCancel);
    }

    /**
     * Writes the height in pixels straight into the existing layout params. It is applied when the
     * view is next laid out, for example on the first show.
     */
    public void setContentHeight(int contentHeight) {
        tvContent.getLayoutParams().height = contentHeight;
    }

    @Override
    public void onClick(View v) {
        // When the listener is null, taps do nothing and the dialog stays open, since it cannot be
        // cancelled.
        switch (v.getId()) {
            case R.id.btn_confirm:
                if (listener!=null) {
                    listener.onConfirm(this);
                }
                break;
            case R.id.btn_cancel:
                if (listener!=null) {
                    listener.onCancel(this);
                }
                break;
        }
    }

    public interface OnConfirmListener{
        public void onConfirm(Dialog dialog);

        public void onCancel(Dialog dialog);

    }
}
