package com.prisatix.view;

import android.content.Context;
import android.util.AttributeSet;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

/**
 * Tracks whether a() has already run, so repeated calls don't reach super again.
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
	public void a() {
		// super.a() runs once until c() clears the flag.
		if (!isLoading()) {
			super.a();
			setLoadAnimation(true);
		}
	}

	@Override
	public void c() {
		// c() always reaches super and then clears the flag, so the next a() call goes through.
		super.c();
		setLoadAnimation(false);
	}
}
