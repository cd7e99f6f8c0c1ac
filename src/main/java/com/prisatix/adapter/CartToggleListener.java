/*
 * Row click listener that passes its bound position to CartAdapter.toggleItemCheckedState, which
 * ignores it outside edit mode.
 */
package com.prisatix.adapter;

import android.view.View;

class CartToggleListener implements View.OnClickListener {
	final CartAdapter adapter;
	final int position;

	CartToggleListener(CartAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public void onClick(View v) {
		adapter.toggleItemCheckedState(position);
	}
}
