package cn.sharesdk.framework;

/**
 * Stand-in for ShareSDK's Platform (service not rebuilt): no account is ever valid and every sign-in
 * (showUser) answers "cancelled" to the listener at once, so the caller's own cancel path runs.
 */
public class Platform {
	public static final int ACTION_USER_INFOR = 8;
	public static final int ACTION_SHARE = 9;

	private final String name;
	private final PlatformDb db = new PlatformDb();
	private PlatformActionListener listener;

	Platform(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public PlatformDb getDb() {
		return db;
	}

	public boolean isValid() {
		return false;
	}

	public void removeAccount() {
	}

	public void SSOSetting(boolean disable) {
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	public void showUser(String account) {
		if (listener != null) listener.onCancel(this, ACTION_USER_INFOR);
	}
}
