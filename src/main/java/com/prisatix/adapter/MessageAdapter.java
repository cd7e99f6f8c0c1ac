/*
 * Adapter that shows messages as title, date and content rows. getView inflates a row only when no
 * recycled view is offered, caches its three TextViews in a holder stored as the view's tag, and
 * otherwise reuses that holder before filling in the message at the position.
 */
package com.prisatix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prisatix.eneity.MessageInfo;
import com.prisatix.yiyuanhuopin.com.R;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends BaseAdapter {
	private List<MessageInfo> messages=new ArrayList<MessageInfo>();
	private LayoutInflater inflater;
	private Context context;
	
	public MessageAdapter(Context context,
			List<MessageInfo> messages) {
		this.context=context;
		// Keeps the caller's list itself, so later changes to it show after the adapter is
		// notified; the list must be non-null, since getCount calls size on it.
		this.messages=messages;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int i) {
		return messages.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The position doubles as the id, so an item's id changes if the list is reordered.
		return i;
	}

	@Override
	public View getView(int i, View convertview, ViewGroup vg) {
		MessageViewHolder viewHolder;
		if(convertview==null){
			viewHolder=new MessageViewHolder();
			convertview=inflater.inflate(R.layout.messlist_item, null);
			viewHolder.titleView=(TextView) convertview.findViewById(R.id.titleTV);
			viewHolder.timeView=(TextView) convertview.findViewById(R.id.timeTV);
			viewHolder.contentView=(TextView) convertview.findViewById(R.id.contentTV);
			convertview.setTag(viewHolder);
		}else{
			// A recycled view already carries its holder from the branch above.
			viewHolder=(MessageViewHolder) convertview.getTag();
		}
		viewHolder.titleView.setText(messages.get(i).getTitle());
		viewHolder.timeView.setText(messages.get(i).getDate());
		viewHolder.contentView.setText(messages.get(i).getContent());
		return convertview;
	}

	public class MessageViewHolder{
		TextView titleView;
		TextView timeView;
		TextView contentView;
	}
}
