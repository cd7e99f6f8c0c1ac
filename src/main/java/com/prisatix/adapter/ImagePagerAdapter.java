/*
 * Feeds a ViewPager with image pages built from a list of URLs. A new ImageView is created for
 * each instantiated page and removed when the pager destroys it. With two or more URLs, the page
 * count is reported as Integer.MAX_VALUE and positions wrap around the list, so the pages cycle. A
 * single URL gives one fixed page.
 */
package com.prisatix.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.prisatix.help.AppUtils;
import com.prisatix.help.ImageLoader;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter{
	
	private ArrayList<String> urls;
	private ArrayList<View> views;
	private Context context;
	/**
	 * One params object shared by every page image, filling the container in both directions.
	 */
	private final LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
	private OnImageClickListener imageClickListener;
	
	/**
	 * @param views
	 * @param context 当为空时使用 applicationContext
	 * @param urls
	 */
	public ImagePagerAdapter(ArrayList<View> views,Context context,ArrayList<String> urls) {
		this.urls = urls;
		this.views = views;
		
		this.context = context;
		if(context == null){
			this.context = AppUtils.getAppContext();
		}
	}
	
	/**
	 * 当剩一张时，则只显示一张
	 */
	@Override
	public int getCount() {
		// One URL means one page, so there is nothing to swipe to; an empty list gives no pages.
		if(urls != null && urls.size() == 1){
			return urls.size();
		}else if(urls.size() == 0){
			return 0;
		}
		return Integer.MAX_VALUE;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		if(urls.size() != 1){
			// For example, three URLs give Integer.MAX_VALUE pages, and page 7 shows URL 7 % 3 =
			// 1.
			position = position%urls.size();
		}
		final String url = urls.get(position);
		ImageView image = new ImageView(context);
		image.setLayoutParams(imageLayoutParams);
		image.setScaleType(ImageView.ScaleType.FIT_XY);
		ImageLoader.loadImage(context, url, image);
		
		container.addView(image);
		
		return image;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	/**
	 * 作用:判断是否有效的view
	 */
	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity comparison works because instantiateItem returns the page view itself as its
		// key.
		return view == object;
	}
	
	public void setOnImageClickListener(OnImageClickListener listener){
		this.imageClickListener = listener;
	}

	public interface OnImageClickListener{
		
	}


}
