/*
 * Closes the search screen when the back control is tapped.
 */
package com.prisatix.yiyuanhuopin.com;

import android.view.View;

class SearchBackListener implements View.OnClickListener {
	final SearcActivity activity;

	SearchBackListener(SearcActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
