/*
 * Binds a list of found-feed entries to recycled rows, each showing a title, an introduction, an
 * image and an optional type label. setData swaps in a new list and triggers a redraw. getCount
 * and getItem treat a null list as empty.
 */
package com.prisatix.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.prisatix.eneity.FoundInfo;
import com.prisatix.help.ImageLoader;
import com.prisatix.yiyuanhuopin.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ClassName: 发现列表   适配器
 */
public class FoundListAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	/**
	 * May be null, in which case getCount reports zero and the list asks for no rows.
	 */
	private List<FoundInfo.ElementsBean> data; // 数据集合

	public FoundListAdapter(Context context, ArrayList<FoundInfo.ElementsBean> data) {
		this.context = context;
		this.data = data;
		this.inflater = LayoutInflater.from(context);
	}
	
	public void setData(List<FoundInfo.ElementsBean> data) {
		this.data=data;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int i) {
		return data == null ? null : data.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row is inflated once and its child views are cached in a ViewHolder tag, so
		// recycled rows skip the findViewById lookups.
		if (convertView == null) {
			holder = new ViewHolder();
			// Passing parent with attachToRoot false applies the item layout's own size attributes
			// without adding the row to the list.
			convertView = inflater.inflate(R.layout.cen__notice_list_item, parent,false );
			holder.titleText = (TextView) convertView.findViewById(R.id.titleTV);
            holder.typeText = (TextView) convertView.findViewById(R.id.tv_type);
			holder.contentText = (TextView) convertView.findViewById(R.id.contentTV);
			holder.imageView = (ImageView)convertView.findViewById(R.id.imgView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}

        FoundInfo.ElementsBean elementsBean = data.get(position);

		holder.titleText.setText(elementsBean.getTitle());//标题
		holder.contentText.setText(elementsBean.getIntroduction());// 简介
		Glide.with(context).load(elementsBean.getImgUrl()).into(holder.imageView);
		ImageLoader.loadImage(context, elementsBean.getImgUrl(), holder.imageView);

        String typestr = elementsBean.getType();
        // Visibility is set in both cases because a recycled row may still hold the previous
        // item's state. A null or empty type hides the label and leaves its old text in place.
        boolean typetag=TextUtils.isEmpty(typestr);
        holder.typeText.setVisibility(typetag?View.GONE:View.VISIBLE);

        if (!typetag){
            holder.typeText.setText(typestr);
        }

		return convertView;
	}

	public static class ViewHolder {
		TextView titleText;
		TextView contentText;
		ImageView imageView;
        public TextView typeText;
	}
}
