package com.tendcloud.appcpa;

/** Stand-in for TalkingData's ad tracking TalkingDataAppCpa (service not rebuilt): records nothing. */
public class TalkingDataAppCpa {
	public static void onRegister(String accountId) {
	}

	public static void onLogin(String accountId) {
	}
}
