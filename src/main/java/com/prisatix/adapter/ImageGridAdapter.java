/*
 * Shows product picture thumbnails in a grid, recycling item views through a holder kept in the
 * view's tag. Each image view is sized to a square whose side is the screen width in pixels, read
 * once at construction. The thumbnail URL is loaded into the image view on every bind.
 */
package com.prisatix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.prisatix.eneity.ProDetailsInfo;
import com.prisatix.help.ImageLoader;
import com.prisatix.yiyuanhuopin.com.R;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends BaseAdapter{

	private LayoutInflater inflater;
	private List<ProDetailsInfo.PicUrlEntity> items = new ArrayList<ProDetailsInfo.PicUrlEntity>();
	private Context context;
	/**
	 * Display width in pixels, taken only in the constructor; a later change in screen width does
	 * not update it.
	 */
	int size;
	
	public ImageGridAdapter(Context context,List<ProDetailsInfo.PicUrlEntity> items){
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
		WindowManager wm = (WindowManager) context
				.getApplicationContext().getSystemService(
						Context.WINDOW_SERVICE);

		 size = (int) wm.getDefaultDisplay().getWidth();
		
	}
	
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageViewHolder viewHolder ;
		if(convertView == null){
			viewHolder = new ImageViewHolder();
			convertView = inflater.inflate(R.layout.image_list_item,null);
			viewHolder.imgView = (ImageView) convertView.findViewById(R.id.imgView);
			
			convertView.setTag(viewHolder);
			
		}else{
			viewHolder = (ImageViewHolder)convertView.getTag();
		}
		
		// Layout params are reset on every bind, recycled views included, so each cell is size by
		// size; a 1080-pixel-wide screen gives 1080 by 1080 cells.
		android.view.ViewGroup.LayoutParams layoutParams = viewHolder.imgView.getLayoutParams();
		layoutParams.width = size;
		layoutParams.height = size;
		viewHolder.imgView.setLayoutParams(layoutParams);
		
		ImageLoader.loadImage(context, items.get(position).getThumbSizeUrl(), viewHolder.imgView);
		
		return convertView;
	}
	
	public class ImageViewHolder {
		ImageView imgView;
	}

}
