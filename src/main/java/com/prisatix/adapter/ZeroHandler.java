/*
 * Toasts the server message for message 1002 on the thread that built the adapter, reading the msg
 * field that ZeroSubmitCallback stores just before it sends that message.
 */
package com.prisatix.adapter;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ZeroHandler extends Handler {
    final ZeroListAdapter outer;

    ZeroHandler(ZeroListAdapter outer) {
        this.outer = outer;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1002: {
                Toast.makeText(outer.context, outer.msg, Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }
}
