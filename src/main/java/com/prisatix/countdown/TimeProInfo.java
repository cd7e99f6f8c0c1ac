/*
 * A TextView that shows a countdown using two loops that write the same fields. A java.util.Timer
 * task runs every 1000 ms on the timer's thread and takes one minute off. run() reposts itself
 * every 8 ms on the view's thread, lowering the third field by 4 and redrawing. When running turns
 * false, run() notifies the ProInfoCompleteListener unless stopRun(false) asked it to skip.
 */
package com.prisatix.countdown;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

public class TimeProInfo extends TextView implements Runnable {
	private long days;
	private long weeks;
	private long hours;
	private long minutes;
	private long seconds;
	private boolean running = false;
	private String text;
	private Timer timer;
	private ProInfoCompleteListener listener;

	public TimeProInfo(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	/**
	 * times needs five entries. The text shows only entries 2 to 4: hours, minutes and the third
	 * field.
	 */
	public void setTimes(long[] times){
		this.days=times[0];
		this.weeks=times[1];
		this.hours=times[2];
		this.minutes=times[3];
		this.seconds =times[4];
	}

	public boolean isRunning(){
		return running;
	}
	public void start() {
		timer = new Timer();
		// With a delay of 0, the first tick runs immediately, so one minute is taken off as soon
		// as the countdown starts.
		timer.schedule(new ProInfoTickTask(), 0, 1000);
		running = true;
		run();
	}

	public void stop() {
		if(timer!=null){
			timer.cancel();
		}
		running = false;
	}
	private boolean notifyOnComplete=true;
	/**
	 * stopRun(false) suppresses the next listener call, and run() then sets the flag back to true.
	 */
	public void stopRun(boolean notify){
		this.notifyOnComplete=notify;
		stop();
	}

	@Override
	public void run() {

		if (running) {
			 if (hours <=0 && minutes <=0&&seconds<=0) {
				stop();
			} else {
				seconds=seconds-4;
				// Trace: 99, 95, … 3, then -1 resets to 99.
				if(seconds<=0){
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
		
			if(listener!=null&&notifyOnComplete){
				listener.complete(this);		
				}else{
					notifyOnComplete=true;
				}
			removeCallbacks(this);
		}
	}
	
	public interface ProInfoCompleteListener{
		void complete(TimeProInfo view);
	}
	
	public void setCompleteLstener(ProInfoCompleteListener listener){
		this.listener = listener;
	}
	
	public class ProInfoTickTask extends TimerTask {
		@Override
		public void run() {
			minutes--;
			seconds=99;
			// The test is minutes <= 0, so minutes roll over when they reach 0. Example: hours 2
			// and minutes 1 become hours 1 and minutes 59. The countdown stops once hours reach
			// -1.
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
