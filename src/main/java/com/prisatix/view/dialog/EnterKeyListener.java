/*
 * Starts phone registration from LoginBonusDialog when Enter is pressed in its phone field,
 * marking the login type as phone.
 */
package com.prisatix.view.dialog;

import android.view.KeyEvent;
import android.view.View;

class EnterKeyListener implements View.OnKeyListener{
    final LoginBonusDialog dialog;

    EnterKeyListener(LoginBonusDialog dialog){
        this.dialog=dialog;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // 66 is KeyEvent.KEYCODE_ENTER. Checking ACTION_DOWN makes one press trigger once, not
        // again on key-up.
        if ((keyCode==66) && (event.getAction()== KeyEvent.ACTION_DOWN)) {
            //判断触发方式为键盘回车事件
            dialog.loginType = 0;
            dialog.goToRegister();
        }
        // Returning false leaves the key event to the EditText's normal handling.
        return false;
    }
}
