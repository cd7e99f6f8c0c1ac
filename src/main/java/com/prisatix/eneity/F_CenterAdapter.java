/*
 * Binds MemberInfo.ElementsBean menu rows into the f_center_item layout. createViewHolder looks up
 * the row's views once and returns a ViewHold, which showData casts back before filling the icon,
 * title, remarks text and badges from one row's data. The icon comes from the row's icon URL when
 * present; otherwise it comes from the local icons table, indexed by menu_id through fStr. Which
 * badge appears is chosen from redpoint and menu_id.
 */
package com.prisatix.eneity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisatix.help.ImageLoader;
import com.prisatix.yiyuanhuopin.com.R;
import com.prisatix.yiyuanhuopin.com.base.BaseListAdapter;

import java.util.List;

public class F_CenterAdapter extends BaseListAdapter<MemberInfo.ElementsBean> {

    /**
     * Caches the views of one inflated row so showData can set them without repeating
     * findViewById.
     */
    class ViewHold {

        ImageView iv;

        TextView title;

        TextView messWinningTV;//消息数
        TextView messHbTV;//消息数

        TextView content;

        ImageView ivJiao;
        View lin;
    }

    public F_CenterAdapter(Context context, List<MemberInfo.ElementsBean> datas) {
        super(context, datas);
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.f_center_item;
    }

    /**
     * Every id looked up here must exist in f_center_item; showData uses each field without a null
     * check.
     */
    @Override
    public Object createViewHolder(View view, int position) {
        ViewHold holder = new ViewHold();
        holder.iv = (ImageView) view.findViewById(R.id.iv);
        holder.title = (TextView) view.findViewById(R.id.title);
        holder.messWinningTV = (TextView) view.findViewById(R.id.mess_winningTV);
        holder.messHbTV = (TextView) view.findViewById(R.id.mess_hb_TV);
        holder.content = (TextView) view.findViewById(R.id.content);
        holder.ivJiao = (ImageView) view.findViewById(R.id.iv_jiao);
        holder.lin = view.findViewById(R.id.lin);
        return holder;
    }

    @Override
    public void showData(Object holder, MemberInfo.ElementsBean dataBean, int i) {
        ViewHold viewHold = (ViewHold) holder;
        // Only the row at position 5 shows lin; every other position hides it, which also resets a
        // view that showed it before.
        viewHold.lin.setVisibility(5==i ? View.VISIBLE:View.GONE);
        String iconImageUrl = dataBean.getIcon();
        if (TextUtils.isEmpty(iconImageUrl)) {
            // Worked cases: menu_id "3" gives fStr 2, so the third drawable is used. "8" gives 7,
            // which is not below the 7 entries, so the default icon is used. null or "abc" gives
            // 0, the first drawable.
            if(fStr(dataBean.getMenu_id())<icons.length){
                viewHold.iv.setImageResource(icons[fStr(dataBean.getMenu_id())]);
            }else{
                viewHold.iv.setImageResource(R.drawable.icon);
            }
        } else {
            // A non-empty icon URL takes priority over the local table, whatever menu_id is.
            ImageLoader.load(mContext, iconImageUrl, viewHold.iv);
        }
        viewHold.title.setText(dataBean.getName());
        String notice = dataBean.getRemarks();

        // Empty or null remarks hide the content line instead of showing a blank one.
        viewHold.content.setVisibility(TextUtils.isEmpty(notice) ? View.GONE : View.VISIBLE);
        viewHold.content.setText(notice);

        String noticeNum = dataBean.getRedpoint();
        // A missing or "0" redpoint hides both badges; otherwise exactly one badge is shown. Each
        // branch sets both, so neither badge keeps the visibility it had for the row this holder
        // showed before.
        if (TextUtils.isEmpty(noticeNum) || "0".equals(noticeNum)) {
            viewHold.messHbTV.setVisibility(View.GONE);
            viewHold.messWinningTV.setVisibility(View.GONE);
        } else {
            // menu_id "3" shows fixed text in messHbTV instead of the count. Any other menu_id
            // shows the count itself, e.g. redpoint "2" with menu_id "4" shows "2" in
            // messWinningTV.
            if ("3".equals(dataBean.getMenu_id())) {
                viewHold.messHbTV.setVisibility(View.VISIBLE);
                viewHold.messHbTV.setText("有可用红包");
                viewHold.messWinningTV.setVisibility(View.GONE);
            } else {
                viewHold.messHbTV.setVisibility(View.GONE);
                viewHold.messWinningTV.setVisibility(View.VISIBLE);
                viewHold.messWinningTV.setText(noticeNum);
            }
        }
        viewHold.content.setVisibility(TextUtils.isEmpty(notice) ? View.GONE : View.VISIBLE);
        viewHold.content.setText(notice);

    }
    // menu_id is 1-based; returns its 0-based icon index, or 0 when it is not a number
    private int fStr(String string){
        Integer integer;
        try {
            integer = Integer.valueOf(string);
        }catch (Exception e){
            return 0;
        }
        return Integer.valueOf(integer-1);
    }
    /**
     * Order matters: entry n-1 is the icon for menu_id n. Inserting or reordering entries changes
     * which icon each menu row gets, and also moves the cutoff at icons.length.
     */
    private static final int[] icons = {
            R.drawable.fenxiang_con_4_n2x,
            R.drawable.saidan_con_2_n2x,
            R.drawable.hongbao_con_6_n2x,
            R.drawable.zhongjiang_con_3_n2x,
            R.drawable.huopin_con_1_n2x,
            R.drawable.addres_con_5_n2x,
            R.drawable.fankui_con_7_n2x
    };
}
