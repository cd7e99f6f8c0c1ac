package cn.sharesdk.framework;

/** Stand-in for ShareSDK's PlatformDb (service not rebuilt): nobody is signed in, so there is no user id. */
public class PlatformDb {
	public String getUserId() {
		return null;
	}
}
