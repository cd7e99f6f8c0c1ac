/*
 * A TextView that counts down days, hours, minutes and seconds one second at a time by reposting
 * run() every 1000 ms. When the count ends, it shows an ended label in grey and updates the tag
 * image and button of the attached ZeroListAdapter.ViewHolder.
 */
package com.prisatix.countdown;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.prisatix.adapter.ZeroListAdapter;
import com.prisatix.yiyuanhuopin.com.R;

public class TimerTextViewAll extends TextView implements Runnable {
	private long days;
	private long hours;
	private long minutes;
	private long seconds;
	private long extra;
	private boolean running = false;
	ZeroListAdapter.ViewHolder viewHolder;

	public TimerTextViewAll(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * times needs five entries: days, hours, minutes, seconds and an extra value that is stored
	 * here. viewHolder is used when the countdown ends.
	 */
	public void setTimes(long[] times, ZeroListAdapter.ViewHolder viewHolder) {
		this.days = times[0];
		this.hours = times[1];
		this.minutes = times[2];
		this.seconds = times[3];
		this.extra = times[4];
		this.viewHolder = viewHolder;
	}

	/**
	 * Example: 0 days, 0 h, 1 m, 0 s becomes 0 m 59 s. From all zeros, days drop to -1, which
	 * stops the countdown.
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
			// The second check skips drawing the last tick, which would otherwise show days of -1.
			// The repost still happens, so the ended state appears one second later.
			if (running) {
				setText(days + " 天 " + hours + " 时 " + minutes + " 分 " + seconds
						+ " 秒 ");
			}
			postDelayed(this, 1000);
		} else {
			setText("已结束");
			setTextColor(getResources().getColor(R.color.lightGray));
			viewHolder.tagImage.setBackgroundResource(R.drawable.f_zero_img1_w);
			viewHolder.indianaButton.setText("查看详情");
			removeCallbacks(this); 
		}
	}

}
