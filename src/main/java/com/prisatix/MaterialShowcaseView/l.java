package com.prisatix.MaterialShowcaseView;

/**
 * Settings a sequence (g) gives each of its showcases: the delay in ms before one shows.
 */
public class l {
	long delay;

	public void setDelay(int delay) {
		this.delay = delay;
	}
}
