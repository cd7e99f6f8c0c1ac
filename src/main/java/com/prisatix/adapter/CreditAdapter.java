/*
 * Binds ChangeInfo entries to three-column rows, recycling views through a holder kept in the row
 * tag. The mode given at construction picks the middle column: 0 shows the type, any other value
 * shows the status, and date and change value appear in both cases.
 */
package com.prisatix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prisatix.eneity.ChangeInfo;
import com.prisatix.yiyuanhuopin.com.R;

import java.util.ArrayList;
import java.util.List;

public class CreditAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<ChangeInfo> changes = new ArrayList<ChangeInfo>();
	private Context context;
	/**
	 * Set once by the constructor and read on every bind, so switching columns needs a new
	 * adapter.
	 */
	int mode;
	public class CreditViewHolder {
		TextView timeText,typeText,changeText;
	}
	
	public CreditAdapter(Context context,List<ChangeInfo> changes,int mode) {
		this.context = context;
		this.changes = changes;
		this.inflater = LayoutInflater.from(context);
		this.mode = mode;
	}
	
	public int getCount() {
		return changes.size();
	}

	public Object getItem(int position) {
		return changes.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		CreditViewHolder holder;
		
		// Views are looked up once per inflated row; a recycled row takes its holder back from the
		// tag.
		if(convertView == null) {
			holder = new CreditViewHolder();
			convertView = inflater.inflate(R.layout.cen_credit_list_item, null);
			holder.timeText = (TextView) convertView.findViewById(R.id.timeTV);
			holder.typeText = (TextView) convertView.findViewById(R.id.typeTV);
			holder.changeText = (TextView) convertView.findViewById(R.id.creTV);
			convertView.setTag(holder);
		}
		else {
			holder = (CreditViewHolder) convertView.getTag();
		}
		
		// Only the middle column depends on mode; mode 1 shows getStatus where mode 0 shows
		// getType.
		if(mode == 0) {
			holder.timeText.setText(changes.get(position).getDate());
			holder.typeText.setText(changes.get(position).getType());
			holder.changeText.setText(changes.get(position).getChangeValue());
		}
		else {
			holder.timeText.setText(changes.get(position).getDate());
			holder.typeText.setText(changes.get(position).getStatus());
			holder.changeText.setText(changes.get(position).getChangeValue());
		}
		
		return convertView;
	}

	

	
}
