/*
 * A TextView that shows a countdown driven by a java.util.Timer task, which takes off one minute
 * every 1000 ms. At the same time, run() reposts itself every 8 ms, lowering the third field by 2
 * and redrawing. When running turns false, it shows the winner's name parsed as HTML and may call
 * EndListener.
 */
package com.prisatix.countdown;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class TimerTextView extends TextView implements Runnable {
	private long days;
	private long weeks;
	private long hours;
	private long minutes;
	private long seconds;
	private String winnerName;
	private boolean running = false;
	private String text;
	private Timer timer;
	private EndListener endListener;

	public TimerTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	/**
	 * times needs five entries, but only entries 2 to 4 are shown. name is displayed once the
	 * countdown ends.
	 */
	public void setTimes(long[] times,String name){
		this.days=times[0];
		this.weeks=times[1];
		this.hours=times[2];
		this.minutes=times[3];
		this.seconds =times[4];
		this.winnerName=name;
	}

	public boolean isRunning(){
		return running;
	}
	public void start() {
		timer = new Timer();
		timer.schedule(new TimerTickTask(), 0, 1000);
		running = true;
		run();
	}
	private boolean notifyOnEnd=true;
	/**
	 * Same as start(), except it first sets whether finishing calls EndListener.
	 */
	public void beginRun(boolean notifyOnEnd) {
		this.notifyOnEnd=notifyOnEnd;
		timer = new Timer();
		timer.schedule(new TimerTickTask(), 0, 1000);
		running = true;
		run();
	}

	public void stop() {
		// timer is used without a null check, so start() or beginRun() must have run first.
		timer.cancel();
		running = false;
	}

	@Override
	public void run() {

		if (running) {
			
			 // This is an exact-zero check. Fields that have already gone below zero do not match
			 // it.
			 if (hours ==0 && minutes ==0&&seconds==0) {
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
			postDelayed(this, 8);
		} else {
			setText(Html.fromHtml("中奖  - "+winnerName));
			removeCallbacks(this);
			if(endListener!=null && notifyOnEnd){
				endListener.onEnd();
			}else{
				// This branch runs when there is no listener or notification is already off. It
				// sets notifyOnEnd to false, so later ends stay silent until beginRun(true) is
				// called.
				notifyOnEnd = false;
			}
		}
	}
	
	public interface EndListener{
		void onEnd();
	}
	
	public void setOnEnd(EndListener endListener){
		this.endListener =endListener;
	}
	
	public class TimerTickTask extends TimerTask {
		@Override
		public void run() {
			minutes--;
			seconds=99;
			// Example: hours 1 and minutes 1 become hours 0 and minutes 59. The countdown stops
			// once hours reach -1.
			if(minutes<=0){
				hours--;
				minutes=59;
				if(hours<=-1){
					stop();
				}
			}
		}
	}

}
