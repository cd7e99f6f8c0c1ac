/*
 * Fills the registration code field with a four-digit code found in an incoming SMS.
 */
package com.prisatix.yiyuanhuopin.com;

import com.prisatix.broadcastReceiver.SmsBroadcastReceiver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SmsCodeListener implements SmsBroadcastReceiver.SmsReceivedListener {

	final Center_RegisterActivity activity;
	
	SmsCodeListener(Center_RegisterActivity activity){
		this.activity = activity;
	}
	@Override
	public void onReceived(String receivce) {
		// 从短信内容中截取紧跟在提示语后的4位验证码
		try {
			String regEx = "验证码为：";
			Pattern m = Pattern.compile(regEx);
			Matcher matcher = m.matcher(receivce);

			String ragEx2 = "\\d{4}";
			Pattern n = Pattern.compile(ragEx2);

			if (matcher.find()) {
				// Takes the four characters right after the prompt; if fewer remain, substring
				// throws and the catch below swallows it. The digit check then rejects non-numeric
				// text, so a message with 1234 right after the prompt fills 1234.
				String codeNum = receivce.substring(matcher.end(),
						matcher.end() + 4);
				if (n.matcher(codeNum).matches()) {
					activity.codeEdit.setText(codeNum);
				}
			}
		} catch (Exception e) {
		}
	}
}
