/*
 * Stores one cell's position, and on a tap asks the adapter to preview the adapter's current
 * pictures starting at that index.
 */
package com.prisatix.adapter;

import android.view.View;

class SunImageClickListener implements View.OnClickListener{

	final SunImageAdapter adapter;
	final int position;
	
	SunImageClickListener(SunImageAdapter adapter, int position){
		super();
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {

		adapter.openPreview(adapter.picUrls, position);
	}

}
