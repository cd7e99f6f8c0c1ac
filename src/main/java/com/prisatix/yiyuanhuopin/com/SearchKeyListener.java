/*
 * Runs a search when Enter is pressed down; key-up is ignored so one press searches once, and
 * returning false lets the key event carry on.
 */
package com.prisatix.yiyuanhuopin.com;

import android.view.KeyEvent;
import android.view.View;

class SearchKeyListener implements View.OnKeyListener {
	final SearcActivity activity;

	SearchKeyListener(SearcActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
			activity.search();
		}
		return false;
	}
}
