/*
 * Shows a titleless, non-cancelable prompt with two option rows and a close row. The two options
 * report index 0 or 1 to an optional listener. Only the close row dismisses the dialog itself, so
 * the listener decides whether the dialog stays open after an option is chosen.
 */
package com.prisatix.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.prisatix.yiyuanhuopin.com.R;

public class AddressPromptDialog extends Dialog implements View.OnClickListener{

    /**
     * May stay null. onClick checks it before use, so taps on the options then do nothing.
     */
    OnPromptClickListener listener;
    private TextView tvFirst;
    private TextView tvSecond;
    private TextView tvCancel;

    public AddressPromptDialog(Context context) {
        super(context);
        initView();
    }

    private void initView(){
        Window window = getWindow();
        // The back key cannot close the dialog, which leaves tv_2 as the only built-in way out.
        setCancelable(false);
        // The window feature has to be requested before setContentView, or the platform throws.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.dialog_address_prompt);

        tvFirst = (TextView) findViewById(R.id.tv_0);
        tvSecond = (TextView) findViewById(R.id.tv_1);
        tvCancel = (TextView) findViewById(R.id.tv_2);

        tvFirst.setOnClickListener(this);
        tvSecond.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // tv_2 only dismisses. tv_0 and tv_1 report 0 and 1 and leave the dialog showing.
        switch (v.getId()) {
            case R.id.tv_2:
                dismiss();
                break;
            default:
                if (listener != null) {
                    switch (v.getId()) {
                        case R.id.tv_0:
                            listener.onClick(0);
                            break;
                        case R.id.tv_1:
                            listener.onClick(1);
                            break;
                        default:
                            break;
                    }
                }
                break;
        }
    }

    public interface OnPromptClickListener{
        void onClick(int i);
    }

    public void setOnClick(OnPromptClickListener listener) {
        this.listener = listener;
    }

}
