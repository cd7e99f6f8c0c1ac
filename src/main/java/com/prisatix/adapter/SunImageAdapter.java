/*
 * Shows a list of picture entries as image cells and opens a preview screen when one is tapped.
 * getView loads each entry's raw image URL into a cached ImageView and attaches a
 * SunImageClickListener holding this adapter and the position. The listener calls openPreview,
 * which collects every raw URL in list order. It then starts SumImageVpActivity with those URLs
 * and the tapped index.
 */
package com.prisatix.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.prisatix.eneity.ESunInfo;
import com.prisatix.help.ImageLoader;
import com.prisatix.yiyuanhuopin.com.R;
import com.prisatix.yiyuanhuopin.com.SumImageVpActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 晒单图片列表
 */
public class SunImageAdapter extends BaseAdapter {

	List<ESunInfo.ElementsBean.PicUrlBean> picUrls = new ArrayList<ESunInfo.ElementsBean.PicUrlBean>();
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Built once in the constructor and reused by every openPreview call. Each call overwrites its
	 * "position" and "imagUrls" extras before starting the activity.
	 */
	private final Intent intent;

	public SunImageAdapter(Context c, List<ESunInfo.ElementsBean.PicUrlBean> url,int num) {
		super();
		context = c;
		picUrls = url;
		inflater = LayoutInflater.from(context);
		intent = new Intent(context, SumImageVpActivity.class);
	}

	/**
	 * Swaps in the given list reference, and a null list shows as zero cells.
	 */
	public void setDatas(List<ESunInfo.ElementsBean.PicUrlBean> url) {
		picUrls = url;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return picUrls==null?0:picUrls.size();
	}

	@Override
	public Object getItem(int position) {
		return picUrls==null?Integer.valueOf(0):picUrls.get(position);
	}

	@Override
	public long getItemId(int position) {
		return picUrls==null?0:position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		SunImageViewHolder imageViewHolder;
		if (convertView == null) {
			imageViewHolder = new SunImageViewHolder();
			// Passing the parent with attachToRoot false lets the cell's layout attributes be
			// resolved without adding it, leaving that to the adapter view.
			convertView = inflater.inflate(R.layout.c_sun_list_item, parent,false);
			imageViewHolder.imageView = (ImageView) convertView.findViewById(R.id.imgView);
			convertView.setTag(imageViewHolder);
		}else{
			imageViewHolder = (SunImageViewHolder)convertView.getTag();
		}
		String url = picUrls.get(position).getRawImageUrl();
		ImageLoader.loadImage(context,url, imageViewHolder.imageView);

		imageViewHolder.imageView.setOnClickListener(new SunImageClickListener(this, position));
		return convertView;
	}

	final void openPreview(List<ESunInfo.ElementsBean.PicUrlBean> imageUrls, int currentIndex){
		List<String> datas = new ArrayList<String>();
		for (ESunInfo.ElementsBean.PicUrlBean url : imageUrls ) {
				datas.add(url.getRawImageUrl());
		}
		intent.putExtra("position", currentIndex);
		intent.putExtra("imagUrls", (ArrayList<String>)datas);

		context.startActivity(intent);
	}

	public class SunImageViewHolder {
		ImageView imageView;
	}
}
