package com.prisatix.yiyuanhuopin.com;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

class ReviseEnterKeyListener implements View.OnKeyListener {

    final Center_Mem_ReviseActivity activity;
    final EditText editText;

    ReviseEnterKeyListener(Center_Mem_ReviseActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // If the event is a key-down event on the "enter" button
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            activity.onTitleClick(editText.getId());
            // Enter is consumed here, and every other key passes through.
            return true;
        }
        return false;
    }
}
