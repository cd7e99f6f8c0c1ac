/*
 * A TextView whose run() reposts itself every 10 ms while running. Each time it lowers the third
 * field by 2 and redraws an hours:minutes text. Once it is not running, it shows a placeholder and
 * switches which views of the attached GainViewHolder are visible.
 */
package com.prisatix.countdown;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.prisatix.adapter.GainRecordAdapter;

import java.util.Timer;

public class TimeNewest2 extends TextView implements Runnable {
	private long hours;
	private long minutes;
	private long seconds;
	private boolean running = false;
	private String text;
	private Timer timer;
	GainRecordAdapter.GainViewHolder viewHolder;
	
	public TimeNewest2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void stop() {
		if (timer != null) {
			timer.cancel();
		}
		running = false;
	}
	@Override
	public void run() {
		// Prints whether run() is executing on the main looper's thread.
		if (Looper.myLooper() == Looper.getMainLooper()) { 
			System.out.println("-------ffffff main Looper");
		}else{
			System.out.println("-------ffffff zi Looper");
		}
		if (running) {
			// When all fields are zero or below, stop() clears running. That frame still reposts,
			// so the next call takes the placeholder branch.
			if (hours <=0 && minutes <=0&&seconds<=0) {
				stop();
			} else {
				seconds=seconds-2;
				// Trace: 99, 97, … 11, 9, and at 9 it resets to 99.
				if(seconds<=10){
					seconds=99;
				}
			}
			
			if (minutes<=9) {
				text = "0" + hours + ":" + "0"+minutes + ":" + seconds;
			} else {
				text = "0" + hours + ":" + minutes + ":" + seconds;
			}
			setText(text);
			postDelayed(this, 10);
		} else {
			setText("正在计算中...");
			// viewHolder must be set before this branch runs.
			viewHolder.knowLayout.setVisibility(View.VISIBLE);
			viewHolder.timeLayout.setVisibility(View.GONE);
			viewHolder.priceView.setVisibility(View.VISIBLE);
			removeCallbacks(this);
		}
	}

}
