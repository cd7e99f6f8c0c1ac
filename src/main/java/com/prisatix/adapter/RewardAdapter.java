/*
 * Binds ChangeInfo entries to rows showing date, QMoney value and status, recycling rows through a
 * holder kept in the view tag.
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

public class RewardAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<ChangeInfo> changes = new ArrayList<ChangeInfo>();
	private Context context;
	
	public class RewardViewHolder {
		TextView dateText,valueText,statusText;
	}
	
	public RewardAdapter(Context context,List<ChangeInfo> changes) {
		this.context = context;
		this.changes = changes;
		this.inflater = LayoutInflater.from(context);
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
		RewardViewHolder holder;
		
		// A new row is inflated only when none is offered for reuse; otherwise the holder comes
		// back from the tag.
		if(convertView == null) {
			holder = new RewardViewHolder();
			convertView = inflater.inflate(R.layout.cen_reward_list_item, null);
			// The holder fields are named for the data they show, not for the layout ids: dateText
			// is idTV, valueText is phoneTV, statusText is numsTV.
			holder.dateText = (TextView) convertView.findViewById(R.id.idTV);
			holder.valueText = (TextView) convertView.findViewById(R.id.phoneTV);
			holder.statusText = (TextView) convertView.findViewById(R.id.numsTV);
			convertView.setTag(holder);
		}
		else {
			holder = (RewardViewHolder) convertView.getTag();
		}
		
		// All three columns are rewritten on every bind, so a recycled row shows no leftover text.
		holder.dateText.setText(changes.get(position).getDate());
		holder.valueText.setText(changes.get(position).getQMoneyValue());
		holder.statusText.setText(changes.get(position).getStatus());
		return convertView;
	}

	

	
}
