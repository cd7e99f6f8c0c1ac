package com.umeng.message;

/** Stand-in for Umeng push's IUmengRegisterCallback (service not rebuilt): the device token of a registration. */
public interface IUmengRegisterCallback {
	void onRegistered(String deviceToken);
}
