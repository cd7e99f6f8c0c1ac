/*
 * A TextView that counts down hours and minutes, with a third field that cycles quickly. start()
 * runs two loops on the view's thread. run() reposts itself every 50 ms to redraw the text and
 * lower the third field. A CountdownHandler message every 1000 ms calls countDown(), which takes
 * one minute off. While running, the view is kept in the shared AppConfig.countdownViews list, and
 * stop(), stopRun() or release() removes it. Once running is false, the next run() shows a
 * placeholder and passes the view's tag position to the completion listener.
 */
package com.prisatix.countdown;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import com.prisatix.app.AppConfig;
import com.prisatix.help.Logger;
import com.prisatix.yiyuanhuopin.com.MainNewActivity;

public class BaseTimeTextView extends TextView implements Runnable{

	/**
	 * Set by release() and cleared by start(). While it is true, the handler stops ticking and
	 * run() skips the completion callback.
	 */
	public boolean destroyed = false;
	private long hours;
	private long minutes;
	long seconds;
	boolean running = false;
	Handler handler;

	public BaseTimeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private StringBuilder builder;
	
	/**
	 * times needs at least three entries: hours, minutes and the third field. This must be called
	 * before start(), because updateText() uses the builder created here.
	 */
	public void setTimes(long[] times) {
		this.hours = times[0];
		this.minutes = times[1];
		this.seconds = times[2];
		builder = new StringBuilder();
	}

	/**
	 * 转 一秒
	 */
	final void countDown() {
		// Example: with hours 1 and minutes 0, minutes becomes -1, which rolls over to hours 0 and
		// minutes 59. When hours and minutes are both at or below zero, the countdown stops
		// instead.
		if (hours <= 0 && minutes <= 0) {
			Logger.log();
			stop();
		} else {
			minutes -= 1;
			seconds = 99;
			if (minutes < 0) {
				hours -= 1;
				minutes = 59;
				if (hours < 0) {
					stop();
				}
			}
		}
	}

	public boolean isRunning() {
		return running;
	}
	public void start() {
		running = true;
		// Drawing right away starts the 50 ms redraw loop before the one-second handler loop is
		// created.
		run();
		handler = new CountdownHandler(this);
		handler.sendEmptyMessageDelayed(1, 1000);
		// The contains check keeps repeated start() calls from adding the view to the shared list
		// twice.
		if (!AppConfig.countdownViews.contains(this))
			AppConfig.countdownViews.add(this);
		destroyed = false;
	}

	public void stop() {
		Logger.log();
		running = false;
		if(handler!=null){
			handler.removeMessages(1);
		}
		handler = null;
		if (AppConfig.countdownViews.contains(this))
			AppConfig.countdownViews.remove(this);
	}
	private OnTimeCompleteListener completeListener;
	private boolean notifyOnComplete = true;
	/**
	 * Works like stop(), but first records whether the next finishing run() should call the
	 * listener. Passing false skips exactly one callback, after which run() sets the flag back to
	 * true.
	 */
	public void stopRun(boolean notify) {
		this.notifyOnComplete = notify;
		Logger.log();
		running = false;
		if(handler!=null){
			handler.removeMessages(1);
		}
		handler = null;
		if (AppConfig.countdownViews.contains(this))
			AppConfig.countdownViews.remove(this);
	}

	public void release() {
		if(handler!=null){
			handler.removeMessages(1);
			handler.removeCallbacksAndMessages(null);
		}
		handler = null;
		// Cancels the pending 50 ms redraw, so run() cannot reach the completion block after
		// release.
		removeCallbacks(this);
		if (AppConfig.countdownViews.contains(this))
			AppConfig.countdownViews.remove(this);
		destroyed = true;
	}
	@Override
	public void run() {
		if(running){
			this.updateText();
			// Trace: 99, 92, 85, … 8, 1, then -6 resets to 99.
			seconds = seconds - 7;
			if (seconds <= 0) {
				seconds = 99;
			}
			// Reposting keeps the loop going, and the return skips the completion block until
			// running turns false.
			postDelayed(this, 50);//刷新时间的快慢
			System.out.println("刷新计时器"+this.getTag()+MainNewActivity.setText);
			return;
		}
		else{
			setText("计算中..");
			removeCallbacks(this);
		}
		// The tag must be an Integer or null. A null tag reports position 0.
		if(completeListener!=null&&!destroyed){
			Object tag = this.getTag();
			int position=0;
			if(tag==null){
			  position = 0;
			}else{
				position = (Integer) tag;
			}
			if(notifyOnComplete){
				completeListener.timeComplete(position);	
			}else{
				notifyOnComplete= true;
			}
		}
	
	}

	protected void updateText() {
		if (MainNewActivity.setText) {
			builder.setLength(0);
			// Only minutes get a leading zero when they are 9 or less. Hours always get a "0"
			// prefix, so hours 1, minutes 5 and a third field of 92 show "01:05:92".
			if (minutes <= 9)
				builder.append("0").append(hours).append(":0").append(minutes)
						.append(":").append(seconds);
			else
				builder.append("0").append(hours).append(":").append(minutes)
						.append(":").append(seconds);
			setText(builder.toString());
		}
	}
	public void setOnTimeComplete(OnTimeCompleteListener listener){
		this.completeListener = listener;
	}
	public interface OnTimeCompleteListener{
		void timeComplete(int position);
	}
}
