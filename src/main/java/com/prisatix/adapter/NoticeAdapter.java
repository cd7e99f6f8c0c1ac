/*
 * Binds notice entries of type ENoticeInfo.ElementsBean through the hooks of BaseListAdapter.
 * createViewHolder looks up the title, time, content and image views once per row, and showData
 * casts the data item and forwards it to bindItem. bindItem fills the text views and loads the
 * image from its URL.
 */
package com.prisatix.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisatix.eneity.ENoticeInfo;
import com.prisatix.help.ImageLoader;
import com.prisatix.yiyuanhuopin.com.R;
import com.prisatix.yiyuanhuopin.com.base.BaseListAdapter;

import java.util.List;

public class NoticeAdapter extends BaseListAdapter {
    public NoticeAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public int getItemLayoutId(int position) {
        // Every position uses the same notice row layout.
        return R.layout.cen__notice_list_item;
    }

    @Override
    public Object createViewHolder(View convertView, int position) {
        NoticeViewHolder holder = new NoticeViewHolder();
        holder.titleText = (TextView) convertView.findViewById(R.id.titleTV);
        holder.timeText = (TextView) convertView.findViewById(R.id.timeTV);
        holder.contentText = (TextView) convertView.findViewById(R.id.contentTV);
        holder.imageView = (ImageView) convertView.findViewById(R.id.imgView);
        return holder;
    }

    @Override
    public void showData(Object holder, Object dataItem, int position) {
        // Every list item must be an ENoticeInfo.ElementsBean, or the cast throws
        // ClassCastException.
        bindItem(holder, (ENoticeInfo.ElementsBean) dataItem, position);
    }

    public void bindItem(Object holder, ENoticeInfo.ElementsBean elements, int position) {
        NoticeViewHolder viewHolder = (NoticeViewHolder) holder;
        viewHolder.titleText.setText(elements.getTitle());
        viewHolder.timeText.setText(elements.getDate());
        viewHolder.contentText.setText(elements.getContent());
        // The URL goes to ImageLoader as given; unlike the other list adapters, an empty URL is
        // not checked here first.
        ImageLoader.loadImage(mContext, elements.getIconImageUrl(), viewHolder.imageView);
    }

    public class NoticeViewHolder {
        TextView titleText;
        TextView timeText;
        TextView contentText;
        ImageView imageView;
    }
}
