/*
 * Listens for incoming SMS broadcasts, joins the text of every message part and passes it to one
 * registered listener.
 */
package com.prisatix.broadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.text.TextUtils;

/**
 * 对短信广播进行监听
 *
 */

public class SmsBroadcastReceiver extends BroadcastReceiver {
    private SmsReceivedListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        System.out.println("广播------------ +++++++++");
        // Broadcasts with any other action are ignored.
        if (intent.getAction().equals("android.provider.Telephony.SMS_RECEIVED")) {
            System.out.println("广播------------ SMS_RECEIVED_ACTION");
            Bundle bundle = intent.getExtras();
            Object messages[] = (Object[]) bundle.get("pdus");
            String stringMessage = "";
            // A long SMS arrives as several PDUs. Their bodies are appended in order, so parts
            // "abc" and "def" reach the listener as "abcdef".
            for (int i = 0; i < messages.length; i++) {
                SmsMessage sms = SmsMessage.createFromPdu((byte[]) messages[i]);
                stringMessage += sms.getMessageBody();
            }
            dispatchMessage(stringMessage);
        }
    }

    private void dispatchMessage(String stringMessage) {
        System.out.println("广播------------ msg：" + stringMessage);
        // Nothing is delivered when no listener is set or the joined text is empty.
        if (listener != null && !TextUtils.isEmpty(stringMessage)) {
            listener.onReceived(stringMessage);
        }
    }

    /**
     * Setting a listener replaces any earlier one, and passing null stops delivery.
     */
    public void setOnReceivedMessageListener(SmsReceivedListener listener) {
        this.listener = listener;
    }

    public interface SmsReceivedListener {
        public void onReceived(String message);
    }

}
