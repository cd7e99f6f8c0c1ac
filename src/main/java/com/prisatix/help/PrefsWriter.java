/*
 * Batches typed writes to "Info" on one editor; nothing is saved until apply, which writes
 * asynchronously.
 */
package com.prisatix.help;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsWriter {
	private final SharedPreferences.Editor editor;

	public PrefsWriter(Context context) {
		editor = context.getSharedPreferences("Info", Context.MODE_PRIVATE)
				.edit();
	}

	public PrefsWriter putValue(String key, Object obj) {
		// Returns this so calls can be chained.
		UserPrefs.putValueTo(editor, key, obj);
		return this;
	}

	public void apply() {
		editor.apply();
	}
}
