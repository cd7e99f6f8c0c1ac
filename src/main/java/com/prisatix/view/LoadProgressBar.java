package com.prisatix.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

/**
 * Tracks whether startAnimation() has already run, so repeated calls don't reach super again.
 */
public class LoadProgressBar extends CircularProgressView {

	public LoadProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

	}

	public LoadProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public LoadProgressBar(Context context) {
		super(context);

	}

	private boolean loading = false;

	public boolean isLoading() {
		return loading;
	}

	public void setLoadAnimation(boolean loading) {
		this.loading = loading;
	}

	@Override
	public void startAnimation() {
		// super.startAnimation() runs once until stopAnimation() clears the flag.
		if (!isLoading()) {
			super.startAnimation();
			setLoadAnimation(true);
		}
	}

	@Override
	public void stopAnimation() {
		// stopAnimation() always reaches super and then clears the flag, so the next start goes
		// through.
		super.stopAnimation();
		setLoadAnimation(false);
	}
}
