/*
 * Binds home-menu entries of type EHomeIndex.MenuElements into rows through the hooks of
 * BaseListAdapter. getItemLayoutId supplies the row layout, createViewHolder looks up the icon and
 * title views, and showData casts the data item and passes it to bindItem. Each icon is loaded
 * from the entry's URL.
 */
package com.prisatix.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisatix.eneity.EHomeIndex;
import com.prisatix.help.ImageLoader;
import com.prisatix.yiyuanhuopin.com.R;
import com.prisatix.yiyuanhuopin.com.base.BaseListAdapter;

import java.util.List;

public class MenuAdapter extends BaseListAdapter {
    private final static int[] menuIcons = new int[]{R.drawable.fenxiang_con_4_n2x, R.drawable.saidan_con_2_n2x,
            R.drawable.hongbao_con_6_n2x, R.drawable.zhongjiang_con_3_n2x,
            R.drawable.huopin_con_1_n2x, R.drawable.addres_con_5_n2x, R.drawable.fankui_con_7_n2x};

    public MenuAdapter(Context context, List items) {
        super(context, items);
    }

    @Override
    public int getItemLayoutId(int position) {
        // Every position uses the same layout, whatever its index.
        return R.layout.item_f_home_m;
    }

    @Override
    public Object createViewHolder(View convertView, int position) {
        MenuViewHolder holder = new MenuViewHolder();
        holder.iconView = (ImageView) convertView.findViewById(R.id.iv);
        holder.titleText = (TextView) convertView.findViewById(R.id.title);
        return holder;
    }

    @Override
    public void showData(Object holder, Object dataItem, int position) {
        // Every list item must be a MenuElements; any other type throws ClassCastException here.
        bindItem(holder, (EHomeIndex.MenuElements) dataItem, position);
    }

    public void bindItem(Object holder, EHomeIndex.MenuElements items, int position) {
        MenuViewHolder mViewHolder = (MenuViewHolder) holder;
        String iconUrl = items.getIcon();
        // The icon comes from the entry's URL via ImageLoader, using mContext from the base class.
        ImageLoader.loadImage(mContext, iconUrl, mViewHolder.iconView);
        mViewHolder.titleText.setText(items.getName());
    }

    class MenuViewHolder {
        ImageView iconView;
        TextView titleText;
    }
}
