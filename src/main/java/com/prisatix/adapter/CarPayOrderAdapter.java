/*
 * Shows each cart entry of an order as a list row with the product name and the purchase count.
 * The count is wrapped in a blue font tag and rendered by Html.fromHtml, followed by a fixed
 * suffix. getView inflates a row once and caches its two text views in a holder kept as the view
 * tag. On every later reuse it only rebinds the text from the entry at that position.
 */
package com.prisatix.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prisatix.eneity.ECar;
import com.prisatix.yiyuanhuopin.com.R;

import java.util.ArrayList;

public class CarPayOrderAdapter extends BaseAdapter {

	/**
	 * The constructor replaces this empty list with its argument, so the adapter reads the
	 * caller's list directly. Changes to that list show after notifyDataSetChanged.
	 */
	private ArrayList<ECar.ElementsBean> items = new ArrayList<ECar.ElementsBean>();
	private Context context;
	private LayoutInflater inflater;

	public CarPayOrderAdapter(Context context, ArrayList<ECar.ElementsBean> items) {
		super();
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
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
		// The position doubles as the id, so an id follows the row, not the entry.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		CarPayOrderViewHolder carViewHolder;
		if (convertView == null) {

			carViewHolder = new CarPayOrderViewHolder();
			convertView = inflater.inflate(R.layout.car_pay_order_list_item, null);
			carViewHolder.productNameView = (TextView) convertView.findViewById(R.id.titleTV);
			carViewHolder.numberView = (TextView) convertView.findViewById(R.id.needTV);

			convertView.setTag(carViewHolder);

		} else {

			carViewHolder = (CarPayOrderViewHolder) convertView.getTag();
		}

		// 商品名字
		carViewHolder.productNameView.setText(items.get(position).getProductName());
		// 购买次数
		String buyNumInfo = "<font color='#52A0FF'>"+items.get(position).getNumber()+"</font>人次";
		carViewHolder.numberView.setText(Html.fromHtml(buyNumInfo));

		return convertView;
	}

	public class CarPayOrderViewHolder {

		TextView productNameView; // 商品名字
		TextView numberView; // 购买次数
	}
}
