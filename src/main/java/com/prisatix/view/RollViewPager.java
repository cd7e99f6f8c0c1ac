/*
 * Shows a ViewPager of images that scrolls on its own and reports taps. setImageUrls installs an
 * adapter that reports Integer.MAX_VALUE pages and maps each position onto the list by modulo, so
 * paging does not reach an end. startRolling posts message 99 to a RollHandler built with this
 * view. A touch down removes that message, and a release or cancel posts it again. A short touch
 * with almost no movement is reported as a click on the current image index.
 */
package com.prisatix.view;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.prisatix.help.ImageLoader;
import com.prisatix.yiyuanhuopin.com.R;

import java.util.List;

public class RollViewPager extends ViewPager {
	/**
	 * Set true by startRolling and false on touch down, on detach and by stopRolling.
	 */
	boolean autoRolling = false;

	public RollViewPager(Context context) {
		super(context);
		initScroller();
	}

	public RollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		initScroller();
	}

	private void initScroller() {
		ViewPagerScroller scroller = new ViewPagerScroller(getContext());
		scroller.initViewPagerScroll(this);
	}


	List<String> imageUrls;

	public void setImageUrls(List<String> dataList) {
		this.imageUrls = dataList;
		// A null or empty list is stored but no adapter is set, so any earlier adapter stays in
		// place.
		if (dataList == null || dataList.size() == 0) {
			return;
		}
		ImagePagerAdapter adapter = new ImagePagerAdapter();
		this.setAdapter(adapter);
	}

	Handler handler = new RollHandler(this);


	public void startRolling() {
		handler.removeMessages(99);
		// Clearing every pending message and callback means repeated calls still leave only one
		// message 99 in the queue.
		handler.removeCallbacksAndMessages(null);
		autoRolling = true;
		// The first automatic step comes 2000 ms after the call.
		handler.sendEmptyMessageDelayed(99, 2000);
	}

	private int downX = 0;
	private int downY = 0;

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				downX = (int) ev.getX();
				downY = (int) ev.getY();
				// Both timestamps are cut to int the same way, so the difference of a short press
				// is still correct.
				downTime = (int) System.currentTimeMillis();
				autoRolling = false;
				handler.removeMessages(99);
				break;
			case MotionEvent.ACTION_UP:
				int upX = (int) ev.getX();
				int upY = (int) ev.getY();
				int absX = Math.abs(upX - downX);
				int absY = Math.abs(upY - downY);
				int upTime = (int) System.currentTimeMillis() - downTime;
				// Counts as a tap when it lasts under 500 ms and moves less than 5 px on each
				// axis. For example, dx=3, dy=0 is a tap, and dx=40, dy=2 is
				// a swipe.
				if (upTime < 500 && absX < 5 && absY < 5 && itemClickListener != null
						&& imageUrls != null && !imageUrls.isEmpty()) {
					// With 3 images and current item 7, the index reported is 7 % 3 = 1.
					itemClickListener.onItemClick(getCurrentItem() % imageUrls.size());
				}
				// Rolling restarts after every release, whether or not it was a tap.
				startRolling();
				break;
			case MotionEvent.ACTION_CANCEL:
				startRolling();
				break;
		}
		return super.onTouchEvent(ev);
	}

	private int downTime = 0;

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		autoRolling = false;
		// Removing message 99 leaves nothing queued once the view is off screen.
		handler.removeMessages(99);
	}

	public void stopRolling(){
		autoRolling = false;
		handler.removeMessages(99);
	}

	class ImagePagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			// The very large count lets the user keep swiping in either direction from a middle
			// position.
			return Integer.MAX_VALUE;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Position 10 with 4 images shows image 10 % 4 = 2.
			int pos = position % imageUrls.size();
			ImageView rldvImage = (ImageView) inflate(getContext(), R.layout.viewpager_item, null);
			rldvImage.setScaleType(ImageView.ScaleType.FIT_XY);
			ImageLoader.display(getContext(), imageUrls.get(pos), rldvImage);
			container.addView(rldvImage);
			return rldvImage;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// The object is the ImageView that instantiateItem returned, so removing it undoes
			// that step.
			container.removeView((View) object);
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Identity works because instantiateItem returns the page view itself as its key.
			return view == object;
		}
	}

	private OnItemClickListener itemClickListener;

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.itemClickListener = listener;
	}

	public interface OnItemClickListener {
		void onItemClick(int posiotn);
	}
}
