/*
 * A TextView that, while running, redraws an hours:minutes text every 30 ms and lowers the third
 * field by 7 on each frame. Once it is not running, it shows a placeholder and switches which
 * views of the attached GainViewHolder are visible.
 */
package com.prisatix.countdown;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.prisatix.adapter.GainRecordAdapter;
import com.prisatix.yiyuanhuopin.com.MainNewActivity;

import java.util.Timer;

public class TimeNewest extends TextView implements Runnable {

	/**
	 * Set to true by stop().
	 */
	public boolean finished=false;
	private long hours;
	private long minutes;
	private long seconds;
	private boolean running = false;
	private String text;
	private Timer timer;
	GainRecordAdapter.GainViewHolder viewHolder;

	public TimeNewest(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void stop() {
		if (timer != null) {
			timer.cancel();
		}
		timer=null;
		running = false;
		finished=true;
	}

	@Override
	public void run() {

		if (running) {
			// When all three fields are at zero or below, stop() clears running. The frame still
			// draws and reposts, so the following run() takes the placeholder branch.
			if (hours <=0 && minutes <=0&&seconds<=0) {
				stop();
			} else {
				seconds=seconds-7;
				// Trace: 99, 92, … 15, 8, and at 8 it resets to 99.
				if(seconds<=10){
					seconds=99;
				}
			}
			if (minutes<=9) {
				text = "0" + hours + ":" + "0"+minutes + ":" + seconds;
			} else {
				text = "0" + hours + ":" + minutes + ":" + seconds;
			}
			if(MainNewActivity.setText){
				setText(text);
			}
			postDelayed(this, 30);
		} else {
			setText("正在计算中...");
			// viewHolder must be set before run() reaches this branch, because it is used here
			// without a check.
			viewHolder.knowLayout.setVisibility(View.VISIBLE);
			viewHolder.timeLayout.setVisibility(View.GONE);
			viewHolder.priceView.setVisibility(View.VISIBLE);
			removeCallbacks(this);
		}
	}


}
