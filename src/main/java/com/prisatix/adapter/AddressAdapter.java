/*
 * Shows address entries in a list, reusing inflated rows through a view holder stored in each
 * row's tag. Each row is laid out one of two ways by the entry's type: an empty or "1" type shows
 * name, full postal address and phone, and any other type shows a QQ line and a labelled phone
 * line. Three click areas per row forward to the hosting Center_FuncFiveActivity to set the
 * default, edit through Center_EditAddrActivity with a result request, or delete. The context
 * given to the constructor must be that activity, since every click casts it.
 */
package com.prisatix.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisatix.eneity.AddrInfo;
import com.prisatix.yiyuanhuopin.com.Center_EditAddrActivity;
import com.prisatix.yiyuanhuopin.com.Center_FuncFiveActivity;
import com.prisatix.yiyuanhuopin.com.R;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	/**
	 * Replaced by the constructor's list, which is held directly, so the caller's later changes
	 * show after notifyDataSetChanged.
	 */
	private List<AddrInfo> addresses = new ArrayList<AddrInfo>();
	private Context context;
	
	/**
	 * Caches a row's child views so a recycled row skips findViewById; typeView and nPhoneText are
	 * shown only in the non-postal layout.
	 */
	public class AddressViewHolder {
		TextView nameText,phoneText,addrText,checkText;
		LinearLayout defaultLayout,editLayout,deleteLayout;
		ImageView checkImage;
		public View typeView;
		public TextView nPhoneText;
	}
	
	public AddressAdapter(Context context,List<AddrInfo> addresses) {
		this.context = context;
		this.addresses = addresses;
		this.inflater = LayoutInflater.from(context);
	}
	
	public int getCount() {
		return addresses.size();
	}

	public Object getItem(int position) {
		return addresses.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemViewType(int position) {
		// BaseAdapter's default gives every row the same view type, so any recycled row can be
		// rebound to either address type.
		return super.getItemViewType(position);
	}

	
	public View getView(int position, View convertView, ViewGroup parent) {
		AddressViewHolder holder;
		
		// The row is inflated and its views looked up only once; the holder goes into the tag so a
		// recycled convertView can reuse it.
		if(convertView == null) {
			holder = new AddressViewHolder();
			convertView = inflater.inflate(R.layout.cen_addr_list_item, null);
			holder.nameText = (TextView) convertView.findViewById(R.id.nameTV);
			holder.phoneText = (TextView) convertView.findViewById(R.id.phoneTV);
			holder.addrText = (TextView) convertView.findViewById(R.id.addrTV);
			holder.checkText = (TextView) convertView.findViewById(R.id.checkTV);
			holder.defaultLayout = (LinearLayout) convertView.findViewById(R.id.defaultLin);
			holder.editLayout = (LinearLayout) convertView.findViewById(R.id.editLin);
			holder.deleteLayout = (LinearLayout) convertView.findViewById(R.id.deleteLin);
			holder.nPhoneText =(TextView) convertView.findViewById(R.id.nPhoneTV);
			holder.checkImage = (ImageView) convertView.findViewById(R.id.checkImg);
			holder.typeView = convertView.findViewById(R.id.tv_type);
			convertView.setTag(holder);
		}
		else {
			holder = (AddressViewHolder) convertView.getTag();
		}
		
		AddrInfo addr = addresses.get(position);
		// An empty or "1" type takes the postal layout, where province "A", city "B" and detail
		// "C" display as "ABC" with no separator.
		if(TextUtils.isEmpty(addr.getType()) || "1".equals(addr.getType())){
			// Visibility is set on every bind because a recycled row may still carry the other
			// layout.
			applyItemLayout(true, holder);
		holder.nameText.setText(addr.getName());
		holder.addrText.setText(addr.getProvince()+addr.getCity()+addr.getDetail());
		holder.phoneText.setText(addr.getPhone());
		}else {
			// Other types reuse addrText for the QQ value and put the labelled phone in
			// nPhoneText; nameText and phoneText are hidden but keep their old text.
			applyItemLayout(false, holder);
			holder.addrText.setText("QQ"+"："+addr.getQQ());
			holder.nPhoneText.setText("手机"+"："+addr.getPhone());
		}
		

		// Only an isDefault of exactly "1" marks the default address; null or any other value
		// shows the prompt to set it.
		if("1".equals(addr.getIsDefault())) {
			holder.checkImage.setBackgroundResource(R.drawable.add_check_y);
			holder.checkText.setText("默认地址");
		}
		else {
			holder.checkImage.setBackgroundResource(R.drawable.add_check_w);
			holder.checkText.setText("设为默认");
		}
		
		// Listeners are rebuilt on every bind so a recycled row acts on its current address;
		// action 0 sets default, 1 edits, 2 deletes.
		holder.defaultLayout.setOnClickListener(new AddressClickListener(holder, 0, addr));
		holder.editLayout.setOnClickListener(new AddressClickListener(holder, 1, addr));
		holder.deleteLayout.setOnClickListener(new AddressClickListener(holder, 2, addr));
		return convertView;
	}

	/**
	 * Runs the action fixed at bind time against the captured address; codes other than 0, 1 and 2
	 * do nothing.
	 */
	class AddressClickListener implements View.OnClickListener {

		private AddressViewHolder holder;
		private int action;
		private AddrInfo addr;
		
		public AddressClickListener(AddressViewHolder holder,int action,AddrInfo addr) {
			this.holder = holder;
			this.action = action;
			this.addr = addr;
		}
		
		@Override
		public void onClick(View v) {
			if (action == 0) {
				((Center_FuncFiveActivity) context).reviseAddr(addr.getAddress_id(), "1");
			}
			else if (action == 1) {
				// The address travels as the "addrInfo" extra, and whereId is "1" for postal
				// entries and "3" for others, the same test getView uses to pick the layout.
				Intent intent = new Intent(context, Center_EditAddrActivity.class);
				intent.putExtra("addrInfo", addr);
				if(TextUtils.isEmpty(addr.getType()) || "1".equals(addr.getType())){
					intent.putExtra("whereId", "1");
				}else {
					intent.putExtra("whereId", "3");
				}
				((Center_FuncFiveActivity) context).startActivityForResult(intent, Center_FuncFiveActivity.addReqsustCode);
			}
			else if (action == 2) {
				((Center_FuncFiveActivity) context).deleteAddr(addr.getAddress_id(), "0");
			}
		}	
	}
	/**
	 * Postal rows show name and phone; other rows show the type marker and labelled phone;
	 * addrText stays visible in both.
	 */
	public void applyItemLayout(boolean isPhone,AddressViewHolder holder) {
		if (isPhone) {
			holder.nameText.setVisibility(View.VISIBLE);
			holder.typeView.setVisibility(View.GONE);
			holder.phoneText.setVisibility(View.VISIBLE);
			holder.nPhoneText.setVisibility(View.GONE);
		} else {
			holder.phoneText.setVisibility(View.GONE);
			holder.nPhoneText.setVisibility(View.VISIBLE);
			holder.nameText.setVisibility(View.GONE);
			holder.typeView.setVisibility(View.VISIBLE);
		}
	}
}
