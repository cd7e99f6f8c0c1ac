/*
 * Shows a three-page image guide in a pager with a custom page transformer, and reports device
 * info once on creation. Leaving goes through navigateToMain, either from the listener on the last
 * image or from a left swipe while canEnter is true. It records "fristG" as "1" in preferences and
 * sets two static flags on MainNewActivity. Analytics page start and end are reported in onResume
 * and onPause.
 */
package com.prisatix.yiyuanhuopin.com;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.ImageView;

import com.tendcloud.tenddata.TCAgent;
import com.umeng.analytics.MobclickAgent;
import com.prisatix.event.EventUtils;
import com.prisatix.help.AppUtils;
import com.prisatix.help.DeviceReporter;
import com.prisatix.help.PrefsHelper;
import com.prisatix.view.CompatPageTransformer;
import com.prisatix.view.ViewPagerCompat;
import com.prisatix.yiyuanhuopin.com.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GuidePageActivity extends BaseActivity {
	private ViewPagerCompat pager;
	int pageCount;
	private float downX;

	int[] guideImageIds = new int[] { R.drawable.guide1, R.drawable.guide2,
			R.drawable.guide3 };
	List<ImageView> guideViews = new ArrayList<ImageView>();


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The translucent status and navigation flags exist only from API 19 on.
		if (Build.VERSION.SDK_INT >= 19) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
		}
		setContentView(R.layout.guide);
		loadGuideImages();
		setupPager();
		bindClickListeners();
		DeviceReporter.sendDeviceMsg("0");
	}

	/**
	 * Swipe-to-enter fires only while this is true, and it is cleared before navigating so a
	 * single gesture starts MainNewActivity once.
	 */
	boolean canEnter = false;

	private void bindClickListeners() {
		// Index 2 is the third and last guide image, so loadGuideImages must run before this.
		guideViews.get(2).setOnClickListener(new GuidePageNextListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();

		MobclickAgent.onResume(this);
		TCAgent.onPageStart(this, getClass().getSimpleName());
	}

	@Override
	protected void onPause() {
		super.onPause();
		TCAgent.onPageEnd(this, getClass().getSimpleName());
		MobclickAgent.onPause(this);
	}

	private void loadGuideImages() {
		for (int i : guideImageIds) {
			ImageView iv = new ImageView(getApplicationContext());
			iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
			iv.setImageResource(i);
			guideViews.add(iv);
		}
	}

	private void setupPager() {
		pager = (ViewPagerCompat) findViewById(R.id.view_pager_compat);
		pager.setTransformer(true, new CompatPageTransformer());
		pager.setAdapter(new GuidePagerAdapter(this));
		pager.setOnPageChangeListener(new GuidePageChangeListener(this));
		// The page count is read from the adapter right after it is attached.
		pageCount = pager.getAdapter().getCount();
	}

	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getRawX();
			break;

		// a swipe to the left enters the main screen once allowed
		case MotionEvent.ACTION_MOVE:
			float currentX = ev.getRawX();
			// The finger must move more than 11 px to the left of where it went down; downX 300
			// and currentX 285 gives 15, which enters.
			if (downX - currentX > 11 && canEnter) {
				canEnter = false;
				navigateToMain();
			}
			break;
		default:
			break;
		}
		// The event still reaches the pager, so normal paging keeps working.
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			AppUtils.preEnter(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Finishes the guide after starting the main screen, then sets the preference and the static
	 * flags it reads.
	 */
	final void navigateToMain() {
		Intent intent = new Intent(this, MainNewActivity.class);
		startActivity(intent);
		EventUtils.fHomeScrollTop();
		finish();
		AppUtils.nextEnter(this);
		PrefsHelper.putString2(this, "fristG", "1");
		MainNewActivity.ProducInfoShowTransparent = true;
		MainNewActivity.mainShowRed = true;
	}

}
