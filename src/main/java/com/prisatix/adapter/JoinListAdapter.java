/*
 * List adapter for participation records: each row shows an avatar, a name line and a join line.
 * Binding loads the avatar through ImageLoader and builds both lines as small HTML strings that
 * Html.fromHtml turns into coloured text.
 */
package com.prisatix.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.prisatix.custom_rounded_pic.CircularImage;
import com.prisatix.eneity.EIndianaInfo;
import com.prisatix.help.ImageLoader;
import com.prisatix.yiyuanhuopin.com.R;
import com.prisatix.yiyuanhuopin.com.base.BaseListAdapter;

import java.util.List;

public class JoinListAdapter extends BaseListAdapter {
    public JoinListAdapter(Context context, List list) {
        super(context, list);
    }

    @Override
    public int getItemLayoutId(int type) {
        return R.layout.join_list_item;
    }

    @Override
    public Object createViewHolder(View v, int type) {
        JoinViewHolder viewHolder = new JoinViewHolder();
        viewHolder.nameView = (TextView) v.findViewById(R.id.nameTV);
        viewHolder.joinView = (TextView) v.findViewById(R.id.joinTV);

        viewHolder.headImage = (CircularImage) v.findViewById(R.id.headImg);
        return viewHolder;
    }

    @Override
    public void showData(Object viewHolder, Object data, int position) {
        // List items must be ElementsEntity objects, or the cast throws.
        bindView(viewHolder, (EIndianaInfo.ElementsEntity) data, position);
    }

    public void bindView(Object _viewHolder, EIndianaInfo.ElementsEntity lb, int position) {
        JoinViewHolder viewHolder = (JoinViewHolder) _viewHolder;
        ImageLoader.displayImage(mContext, lb.getImgurl(), viewHolder.headImage);
        // Nickname in blue, then city and IP in brackets; nickname nick, city X and IP ip render
        // as nick (X IP:ip).
        String temp = "<font color='#4BA9E5'>" + lb.getNickname() + " </font>(" + lb.getCity() + " IP:" + lb.getAccount_ip() + ")";
        viewHolder.nameView.setText(Html.fromHtml(temp));
        // The join count sits in red between fixed labels, followed by the date text.
        temp = "本次参与： <font color='#D93B56'>" + lb.getJoinNumber() + "</font> 人次  " + lb.getDateBind();
        viewHolder.joinView.setText(Html.fromHtml(temp));

    }

    public class JoinViewHolder {
        CircularImage headImage;
        TextView nameView;
        TextView joinView;

    }
}
