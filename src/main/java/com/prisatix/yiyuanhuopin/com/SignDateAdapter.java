/*
 * Feeds a six-cell sign-in strip for Center_SignActivity from activity.elements. Cells 0 to 3 come
 * from records, with cell 3 being today. Cells 4 and 5 are previews built from today's date and
 * point. Views are recycled through a SignItemHolder stored as the view tag.
 */
package com.prisatix.yiyuanhuopin.com;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisatix.eneity.SignBean;
import com.prisatix.help.SignUtils;

class SignDateAdapter extends BaseAdapter {
	final Center_SignActivity activity;
	
	SignDateAdapter(Center_SignActivity activity){
		this.activity = activity;
	}
	

	@Override
	public int getCount() {
		// The count is fixed at six whatever the size of elements; because getView reads indices 0
		// to 3, elements must hold at least four entries.
		return 6;
	}

	@Override
	public Object getItem(int position) {
		return activity.elements.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Center_SignActivity.SignItemHolder holder;
		if (convertView == null) {
			// SignItemHolder is an inner class of the activity, so it is created through the
			// activity instance.
			holder = activity.new SignItemHolder();
			convertView = View.inflate(activity.activityContext,
					R.layout.layout_sign_date, null);
			holder.subtitleText = (TextView) convertView
					.findViewById(R.id.tv_sign);
			holder.titleText = (TextView) convertView
					.findViewById(R.id.tv_integra);
			holder.iconImage = (ImageView) convertView
					.findViewById(R.id.iv_sign);
			convertView.setTag(holder);
		} else {
			holder = (Center_SignActivity.SignItemHolder) convertView.getTag();
		}
		// 前四项为已有记录（第四项是今天），后两项为预估的明后两天
		if (position <= 3) {
			SignBean.ElementsBean elementsBean = activity.elements
					.get(position);
			String pointNum = elementsBean.getPoint();
			if (position == 3) {
				holder.subtitleText.setText("今天");
				// When today's point is the string "0", the sign icon shows and the label uses
				// doublePoint of it; any other value shows as is with yes_big. Either branch also
				// stores the shown number in activity.extraText.
				if ("0".equals(pointNum)) {
					holder.iconImage.setImageResource(R.drawable.icon_sign);
					activity.extraText = SignUtils.doublePoint(pointNum);
					holder.titleText.setText("+" + activity.extraText + "积分");
				} else {
					activity.extraText = pointNum;
					holder.iconImage.setImageResource(R.drawable.yes_big);
					holder.titleText.setText("+" + activity.extraText + "积分");
				}
			} else {
				holder.titleText.setText("+" + pointNum + "积分");
				holder.subtitleText.setText(SignUtils.formatDate(elementsBean
						.getDate()));
				if ("0".equals(pointNum)) {
					holder.iconImage.setImageResource(R.drawable.icon_sign_g);
				} else {
					holder.iconImage.setImageResource(R.drawable.yes_big);
				}
			}
		} else {
			SignBean.ElementsBean elementsBean = activity.elements
					.get(3);
			// Both preview cells derive from index 3, and time is the formatted date reused below.
			String time = SignUtils.formatDate(elementsBean.getDate());
			holder.iconImage.setImageResource(R.drawable.icon_sign);
			// Cell 4 applies doublePoint once and is labelled with weekOf(time). Cell 5 applies
			// doublePoint twice and is labelled with formatDate(time, 2).
			if (position == 4) {
				holder.subtitleText.setText(SignUtils.weekOf(time));
				holder.titleText
						.setText("+"
								+ (SignUtils.doublePoint(elementsBean
										.getPoint())) + "积分");
			} else if (position == 5) {

				holder.titleText
						.setText("+"
								+ (SignUtils.doublePoint(SignUtils
										.doublePoint(elementsBean.getPoint())))
								+ "积分");
				holder.subtitleText.setText(SignUtils.formatDate(time, 2));
			}

		}

		return convertView;
	}

}
