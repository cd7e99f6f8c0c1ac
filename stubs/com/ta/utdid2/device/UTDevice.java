package com.ta.utdid2.device;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/** Stand-in for the UTDID SDK's UTDevice (not served): a random device id, made once and kept in the app's prefs. */
public class UTDevice {
	public static synchronized String getUtdid(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("utdid", Context.MODE_PRIVATE);
		String utdid = prefs.getString("utdid", null);
		if (utdid == null) {
			utdid = UUID.randomUUID().toString().replace("-", "");
			prefs.edit().putString("utdid", utdid).apply();
		}
		return utdid;
	}
}
