/*
 * Title-less dialog that shows the home index's share text and reports a confirm tap through
 * ConfirmListener. The text view shows the logged-out wording when no account id is stored and the
 * regular wording otherwise, both rendered from HTML. It is hidden when the regular text is empty.
 * The web view is always hidden here.
 */
package com.prisatix.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import com.prisatix.eneity.EHomeIndex;
import com.prisatix.help.UserPrefs;
import com.prisatix.yiyuanhuopin.com.R;

public class ShareFriendDialog extends Dialog implements View.OnClickListener {

    private EHomeIndex shareInfo;
    private ConfirmListener listener;

    public ShareFriendDialog(Context context, EHomeIndex shareInfo, ConfirmListener confirm) {
        super(context);
        this.shareInfo = shareInfo;
        listener = confirm;
        initViews();
    }

    private void initViews() {
        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.dialog_share_friend);

        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.submitBtn).setOnClickListener(this);
        TextView textView = (TextView) findViewById(R.id.text);
        webView = (WebView) findViewById(R.id.webView);
        webView.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
        // Only the regular text is checked, so a logged-out user sees the no-login text even when
        // that text is empty.
        if (TextUtils.isEmpty(shareInfo.getFLHBPhotoText())) {
            textView.setVisibility(View.GONE);
        } else {
            // 未登录时显示未登录文案
            textView.setText(TextUtils.isEmpty(UserPrefs.getAccountId()) ?
                    Html.fromHtml(shareInfo.getFLHBPhotoNoLoginText()) : Html.fromHtml(shareInfo.getFLHBPhotoText()));
        }
    }

    private WebView webView;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submitBtn:
                // The listener runs before dismiss and may be null, in which case confirming just
                // closes the dialog.
                if (listener != null) listener.onConfirm(this);
                dismiss();
                break;
            case R.id.cancel:
                dismiss();
                break;
        }
    }

    public interface ConfirmListener {
        void onConfirm(Dialog dialog);
    }
}
