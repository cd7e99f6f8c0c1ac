package com.prisatix.yiyuanhuopin.com;

import com.prisatix.broadcastReceiver.SmsBroadcastReceiver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通过短信接收验证码的回调方法
 */
class SmsCodeReceiver implements SmsBroadcastReceiver.SmsReceivedListener {

    final Center_LoginActivity activity;

    SmsCodeReceiver(Center_LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceived(String message) {
        try {
            Pattern p = Pattern.compile("验证码为：");
            Matcher m = p.matcher(message);
            String patternString = "\\d{4}";
            Pattern p2 = Pattern.compile(patternString);
            if (m.find()) {
                // 截取4位长度的验证码
                String code = message.substring(m.end(), m.end() + 4);
                Matcher m2 = p2.matcher(code);
                // matches() needs the whole four-character slice to be digits, so "12a4" is
                // rejected.
                if (m2.matches()) {
                    activity.codeET.setText(code);
                }
            }
        } catch (Exception e) {
        }
    }
}
