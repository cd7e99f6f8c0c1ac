/*
 * Opens the goods-type screen for a tapped search record. It reads the record text from the row's
 * standard text1 view rather than from the adapter data.
 */
package com.prisatix.yiyuanhuopin.com;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

class SearchItemClickListener implements AdapterView.OnItemClickListener {
	final SearcActivity activity;

	SearchItemClickListener(SearcActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		TextView tv = (TextView) view.findViewById(android.R.id.text1);
		String text = tv.getText().toString();
		activity.startGoodsTypeActivity(text);
	}
}
