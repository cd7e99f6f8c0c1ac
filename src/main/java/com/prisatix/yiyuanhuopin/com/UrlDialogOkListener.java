/*
 * Applies the URL typed in the dialog: the text is stored in the main screen's webUrl and loaded
 * in fragmentWeb when one exists.
 */
package com.prisatix.yiyuanhuopin.com;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * AlertDialog确定监听器
 */
class UrlDialogOkListener implements DialogInterface.OnClickListener {

    final UrlDialogLongClickListener outer;
    final EditText urlInput;

    UrlDialogOkListener(UrlDialogLongClickListener outer, EditText urlInput) {
        this.outer = outer;
        this.urlInput = urlInput;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The text is stored even when fragmentWeb is null, so webUrl can hold a URL that was
        // never loaded.
        outer.mainActivity.webUrl = urlInput.getText().toString();
        if (outer.mainActivity.fragmentWeb != null) {
            outer.mainActivity.fragmentWeb.loadUrl(outer.mainActivity.webUrl);
        }
    }
}
