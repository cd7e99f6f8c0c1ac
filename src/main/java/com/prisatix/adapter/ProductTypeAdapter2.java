/*
 * Shows product categories as rows. The row at selectedIndex is highlighted with a dark red title
 * on a pressed-style background, and every other row gets light black text on white. The selection
 * starts at the first row.
 */
package com.prisatix.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisatix.eneity.EProductTypeList;
import com.prisatix.yiyuanhuopin.com.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ClassName:商品类别  适配器
 */
public class ProductTypeAdapter2 extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater;
	/**
	 * The constructor replaces this list with its argument, so passing a null list makes getCount
	 * throw.
	 */
	private List<EProductTypeList.ElementsBean> items = new ArrayList<>(); // 数据集合
	private int selectedIndex = 0;

	public ProductTypeAdapter2(Context context, List<EProductTypeList.ElementsBean> items) {
		this.context = context;
		this.items = items;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	/**
	 * 设置选中的position
	 */
	public void setSelectItem(int selectedIndex) {
		// Only stores the index. Rows repaint with the new highlight once the adapter is notified
		// or the list rebinds them.
		this.selectedIndex = selectedIndex;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			// Inflated without a parent, so the layout parameters on the item layout's root are
			// not applied.
			convertView = inflater.inflate(R.layout.h_gtype_list_item, null);
			holder.titleText = (TextView) convertView.findViewById(R.id.titleTV);
			holder.background = (LinearLayout) convertView.findViewById(R.id.linback);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}
		
		// Both branches set the color and the background, since a recycled row may be the one that
		// was highlighted before.
		if (position == selectedIndex) {
			holder.titleText.setTextColor(context.getResources().getColor(R.color.darkRed));
			holder.background.setBackgroundColor(context.getResources().getColor(R.color.btnbackPress));
		}else{
			holder.titleText.setTextColor(context.getResources().getColor(R.color.lightblack));
			holder.background.setBackgroundColor(Color.WHITE);
		}
		holder.titleText.setText(items.get(position).getType());

		return convertView;
	}
	
	public class ViewHolder {
		TextView titleText;
		LinearLayout background;
	}

}
