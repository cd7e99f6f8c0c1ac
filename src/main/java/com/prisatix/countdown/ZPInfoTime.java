/*
 * A TextView that counts down days, hours, minutes and seconds by reposting run() every 1000 ms.
 * When the count ends, it shows an ended label in grey and changes static views held by
 * F_ZeroProInfoActivity, which must exist by then.
 */
package com.prisatix.countdown;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.prisatix.yiyuanhuopin.com.F_ZeroProInfoActivity;
import com.prisatix.yiyuanhuopin.com.R;

public class ZPInfoTime extends TextView implements Runnable {
	private long days;
	private long hours;
	private long minutes;
	private long seconds;
	private long extra;
	private boolean running = false;

	public ZPInfoTime(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * times needs five entries: days, hours, minutes, seconds and an extra value that is stored
	 * here.
	 */
	public void setTimes(long[] times) {
		this.days = times[0];
		this.hours = times[1];
		this.minutes = times[2];
		this.seconds = times[3];
		this.extra = times[4];
	}

	/**
	 * Example: 1 day, 0 h, 0 m, 0 s becomes 0 days 23:59:59. From all zeros, days drop to -1 and
	 * the countdown stops.
	 */
	private void tickDown() {
		seconds -= 1;
		if (seconds < 0) {
			minutes -= 1;
			seconds = 59;

			if (minutes < 0) {
				hours -= 1;
				minutes = 59;

				if (hours < 0) {
					days -= 1;
					hours = 23;

					if (days < 0) {
						stop();
					}
				}
			}
		}
	}

	public boolean isRunning() {
		return running;
	}

	public void start() {
		running = true;
		run();
	}

	public void stop() {
		running = false;
	}

	@Override
	public void run() {
		if (running) {
			tickDown();
			// When this tick stopped the countdown, calling run() again right away shows the ended
			// state without waiting one more second, and the return skips drawing negative days.
			if (!running) {
				run();
				return;
			}
			setText(days + " 天 " + hours + " 时 " + minutes + " 分 " + seconds
					+ " 秒 ");
			postDelayed(this, 1000);
		} else {
			setText("已结束");
			setTextColor(getResources().getColor(R.color.lightGray));
			F_ZeroProInfoActivity.ifendLin.setVisibility(View.VISIBLE);
			F_ZeroProInfoActivity.img1.setBackgroundResource(R.drawable.f_zero_img1_w);
			removeCallbacks(this);
		}
	}

}
