/*
 * Shows product categories as list rows, each with the category's icon loaded from its URL and the
 * category name. getView inflates a row once and keeps the two views in a holder set as the view
 * tag. On every call it reloads both the icon and the name from the category at that position, so
 * a reused row does not keep a previous category.
 */
package com.prisatix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisatix.eneity.EProductTypeList;
import com.prisatix.help.ImageLoader;
import com.prisatix.yiyuanhuopin.com.R;

import java.util.ArrayList;
import java.util.List;

public class ProductTypeAdapter extends BaseAdapter {

	/**
	 * The constructor's list replaces this empty one and is read directly by getCount, so it must
	 * not be null.
	 */
	private List<EProductTypeList.ElementsBean> types = new ArrayList<EProductTypeList.ElementsBean>();
	private Context context;
	private LayoutInflater inflater;

	public ProductTypeAdapter(Context context, List<EProductTypeList.ElementsBean> types) {
		super();
		this.context = context;
		this.types = types;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return types.size();
	}

	@Override
	public Object getItem(int position) {
		return types.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position serves as the item id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ProductTypeViewHolder typeViewHolder;
		if (convertView == null) {
			typeViewHolder = new ProductTypeViewHolder();
			convertView = inflater.inflate(R.layout.home_type_list_item, null);
			typeViewHolder.nameView = (TextView) convertView.findViewById(R.id.typeNameTV);
			typeViewHolder.imageView = (ImageView) convertView.findViewById(R.id.imgView);

			convertView.setTag(typeViewHolder);

		} else {
			typeViewHolder = (ProductTypeViewHolder) convertView.getTag();
		}
		ImageLoader.loadImage(context,types.get(position).getIconImageUrl(), typeViewHolder.imageView);

		typeViewHolder.nameView.setText(types.get(position).getType());
		return convertView;
	}

	public class ProductTypeViewHolder {

		TextView nameView; // 分类的名字
		ImageView imageView; // 图片
	}
}
