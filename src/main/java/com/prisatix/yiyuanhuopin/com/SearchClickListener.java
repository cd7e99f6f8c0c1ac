/*
 * Runs the activity's search when the bound view is tapped.
 */
package com.prisatix.yiyuanhuopin.com;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
	final SearcActivity activity;

	SearchClickListener(SearcActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.search();
	}
}
