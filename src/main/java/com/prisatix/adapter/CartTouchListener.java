/*
 * Records the touched row as CartAdapter's focusedIndex when a touch is released, returning false
 * so the EditText still handles the touch itself.
 */
package com.prisatix.adapter;

import android.view.MotionEvent;
import android.view.View;

class CartTouchListener implements View.OnTouchListener {
	final CartAdapter adapter;
	final int position;

	CartTouchListener(CartAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			adapter.focusedIndex = position;
		}
		return false;
	}
}
