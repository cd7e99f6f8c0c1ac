/*
 * Lists the products bought after a payment. Each row shows the product name, the number of
 * entries bought and, in a nested grid, the lucky numbers assigned to that purchase. setData swaps
 * the whole backing list and refreshes. Rows recycle through a holder kept in the view's tag.
 */
package com.prisatix.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prisatix.eneity.PurchaseSuccessRecord.ElementsBean;
import com.prisatix.help.MyGridView;
import com.prisatix.yiyuanhuopin.com.Car_PayResultActivity;
import com.prisatix.yiyuanhuopin.com.R;

import java.util.List;

public class PurchaseRecordAdapter extends BaseAdapter{

	private Context context;
	private List<ElementsBean> records;
	/**
	 * Takes the payment result activity itself as context. The list is held by reference and may
	 * be null.
	 */
	public PurchaseRecordAdapter(Car_PayResultActivity car_PayResultActivity, List<ElementsBean> mList) {
		this.context = car_PayResultActivity;
		records = mList;
	}

	public void setData(List<ElementsBean> records) {
		this.records = records;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so the list asks for no rows. getView therefore never
		// reaches records.get while records is null.
		return records == null ? 0 : records.size();
	}

	@Override
	public Object getItem(int position) {
		return records == null ? null : records.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		PurchaseViewHolder purchaseViewHolder;
		if (view == null)
		{
			purchaseViewHolder = new PurchaseViewHolder();
			view = View.inflate(context, R.layout.item_purchase_record, null);
			purchaseViewHolder.nameView = (TextView)view.findViewById(R.id.tv_name);
			purchaseViewHolder.bankNumView = (TextView)view.findViewById(R.id.tv_bank_num);
			purchaseViewHolder.gridView = (MyGridView)view.findViewById(R.id.gridView);
			
			view.setTag(purchaseViewHolder);
		} else
		{
			purchaseViewHolder = (PurchaseViewHolder)view.getTag();
		}
		
		
		ElementsBean elementsBean = records.get(i);
		String nameHtml = "<font color='#336FFD'>"+elementsBean.getProductName()+"</font>";
		purchaseViewHolder.nameView.setText(Html.fromHtml(nameHtml));
		
		String bankNumHtml = "<font color='#D93B56'>"+ elementsBean.getAccountNumber()+"</font>"+"人次";
		purchaseViewHolder.bankNumView.setText(Html.fromHtml(bankNumHtml));
		
		// The lucky numbers arrive as one comma-separated string; for example, "10000001,10000002"
		// yields two codes. A new CodeAdapter is built on every bind, so a recycled row's grid
		// always shows this record's codes.
		String[] luckyNumbers = elementsBean.getLuckyNumber().split("\\,");
		CodeAdapter codeAdapter = new CodeAdapter(context,luckyNumbers);
		purchaseViewHolder.gridView.setAdapter(codeAdapter);
		
        return view;
        
    }
	
	public class PurchaseViewHolder {
		TextView nameView;
		TextView bankNumView;
		public MyGridView gridView;
		
	}




}
