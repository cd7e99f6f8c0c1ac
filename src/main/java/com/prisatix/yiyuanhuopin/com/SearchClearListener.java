/*
 * Clears the stored search records, then reloads the record list with an empty query so that the
 * shown list matches the cleared store.
 */
package com.prisatix.yiyuanhuopin.com;

import android.view.View;

class SearchClearListener implements View.OnClickListener {
	final SearcActivity activity;

	SearchClearListener(SearcActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.clearRecords();
		activity.loadRecords("");
	}
}
