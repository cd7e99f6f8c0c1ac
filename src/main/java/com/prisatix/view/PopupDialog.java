package com.prisatix.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.prisatix.yiyuanhuopin.com.R;

/**
 * The prize pop-up of the center tab: its button hands the dialog to the listener, the close mark
 * dismisses it.
 */
public class PopupDialog extends Dialog implements View.OnClickListener {
    private final OnConfirmListener listener;

    public PopupDialog(Context context, int theme, OnConfirmListener listener) {
        super(context, theme);
        this.listener = listener;
        setContentView(R.layout.dialog_center_red);
        findViewById(R.id.btn_confirm).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_confirm) {
            listener.onConfirm(this);
        } else {
            dismiss();
        }
    }

    public interface OnConfirmListener {
        void onConfirm(Dialog dialog);
    }
}
