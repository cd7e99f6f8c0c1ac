package com.prisatix.yiyuanhuopin.com;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.prisatix.yiyuanhuopin.com.base.BaseActivity;

import java.util.List;

/**
 * A show-off post's pictures, full screen: swipe between them, a tap closes. Extras "imagUrls" and
 * "position" come from SunImageAdapter.
 */
public class SumImageVpActivity extends BaseActivity {
	Context context;
	List<String> imageUrls;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.viewpager);
		context = this;
		imageUrls = (List<String>) getIntent().getSerializableExtra("imagUrls");
		ViewPager pager = (ViewPager) findViewById(R.id.viewpager);
		pager.setAdapter(new SumImagePagerAdapter(this));
		pager.setCurrentItem(getIntent().getIntExtra("position", 0));
	}
}
