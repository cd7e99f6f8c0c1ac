/*
 * Scrolls the product list back to its first row, and skips the call when the list has no items.
 */
package com.prisatix.yiyuanhuopin.com;

class ScrollToTopRunnable implements Runnable {
	final ProductInfoActivity activity;

	ScrollToTopRunnable(ProductInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		if (activity.listView.getCount() >= 1) {
			activity.listView.setSelection(0);
		}
	}
}
