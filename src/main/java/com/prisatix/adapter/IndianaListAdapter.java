/*
 * Lists draw records with product name, term, value and joined count. Each row switches between an
 * open layout showing the remaining count and a drawn layout showing the winner's nickname, lucky
 * number, joined count, draw time and avatar. getView caches the row's views in a holder kept as
 * the view tag and rebinds them from the entry at that position on every call. The cart and
 * see-number areas get an ItemActionClickListener carrying that entry. The cart action asks a
 * Center_OthersCenerActivity host to add the product, and the see-number action opens the
 * lucky-number screen.
 */
package com.prisatix.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisatix.custom_rounded_pic.CircularImageOther;
import com.prisatix.eneity.EIndianaInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.help.ImageLoader;
import com.prisatix.help.Logger;
import com.prisatix.help.PrefsHelper;
import com.prisatix.yiyuanhuopin.com.Center_LoginActivity;
import com.prisatix.yiyuanhuopin.com.Center_MyCodeActivity;
import com.prisatix.yiyuanhuopin.com.Center_OthersCenerActivity;
import com.prisatix.yiyuanhuopin.com.R;

import java.util.List;

public class IndianaListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds the caller's list itself, and refreshData changes it in place with clear and addAll,
     * so it must be a mutable list.
     */
    List<EIndianaInfo.ElementsEntity> data;

    public IndianaListAdapter(Context context, List<EIndianaInfo.ElementsEntity> data) {
        super();
        this.context = context;
        this.data = data;
        inflater = LayoutInflater.from(context);
    }

    /**
     * With isImmediate true the list is replaced, otherwise the new page is appended. For example,
     * 10 rows plus 5 new ones give 5 rows when immediate and 15 when not. notifyDataSetChanged
     * then makes the list view request its rows again.
     */
    public void refreshData(List<EIndianaInfo.ElementsEntity> datas, boolean isImmediate){
        if(isImmediate){
            data.clear();
        }
        data.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows as zero rows.
        return data == null ? 0 : data.size();
    }

    @Override
    public Object getItem(int arg0) {
        return data == null ? null : data.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        IndianaViewHolder viewHolder;

        // All fifteen views are looked up only when a row is first inflated, and reused rows take
        // them from the tag.
        if (convertView == null) {

            viewHolder = new IndianaViewHolder();
            convertView = inflater.inflate(R.layout.cen_ind_list_item, null);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.titleTV);
            viewHolder.needNumsView = (TextView) convertView.findViewById(R.id.neednumsTV);
            viewHolder.remainNumView = (TextView) convertView.findViewById(R.id.remainNNTV);
            viewHolder.joinNumsView = (TextView) convertView.findViewById(R.id.joinNumsTV);
            viewHolder.nickView = (TextView) convertView.findViewById(R.id.nickTV);
            viewHolder.goodNumsView = (TextView) convertView.findViewById(R.id.goodNumsTV);
            viewHolder.allJoinNumsView = (TextView) convertView.findViewById(R.id.alljoinNumsTV);
            viewHolder.timeView = (TextView) convertView.findViewById(R.id.timeTV);
            viewHolder.imageView = (ImageView) convertView.findViewById(R.id.imgView);
            viewHolder.headImageView = (CircularImageOther) convertView.findViewById(R.id.headImg);
            viewHolder.oneLayout = (LinearLayout) convertView.findViewById(R.id.linOne);
            viewHolder.twoLayout = (LinearLayout) convertView.findViewById(R.id.linTwo);
            viewHolder.cartLayout = (LinearLayout) convertView.findViewById(R.id.cartLin);
            viewHolder.seeNumLayout = (LinearLayout) convertView.findViewById(R.id.seeNumLin);
            viewHolder.periodNumView = (TextView) convertView.findViewById(R.id.periodNumTv);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (IndianaViewHolder) convertView.getTag();
        }

        // 产品预览图
        if (!"".equals(data.get(position).getIconImageUrl())) {
            // This runs only for a non-empty URL. Otherwise the image view is cleared.
            ImageLoader.loadImage(context, data.get(position).getIconImageUrl(),viewHolder.imageView);
        } else {
            viewHolder.imageView.setImageDrawable(null);
        }
        // 产品名称
        viewHolder.titleView.setText(data.get(position).getProductName());
        // 期数
        viewHolder.periodNumView.setText("第 "+data.get(position).getTermNumber()+" 期");
        // 总需次数
        viewHolder.needNumsView.setText("价值：￥" + data.get(position).getNeedNumber() + "元");
        // Only the number sits inside the font tag, so Html.fromHtml colors it and leaves the
        // surrounding text in the view's own color.
        String joinInfo = "本次参与： <font color='#FF7272'>"+data.get(position).getJoinNumber() + "</font> 人次";
        viewHolder.joinNumsView.setText(Html.fromHtml(joinInfo));

        // 是否已开奖 0：未开奖 1：已开奖
        if ("1".equals( data.get(position).getIsGain())) {
            // Only the string "1" counts as drawn, and "0", null or any other value takes the open
            // branch. Both branches set the visibility of all three sections, because a reused row
            // may still show the other state.
            viewHolder.oneLayout.setVisibility(View.GONE);
            viewHolder.twoLayout.setVisibility(View.VISIBLE);
            viewHolder.remainNumView.setVisibility(View.GONE);

            // 获奖者
            String gainNickInfo = "<font color='#a3a3a3'>获奖者：</font>" + data.get(position).getGainNickname();
            // The label is greyed by its font tag, while the value after it keeps the view's
            // color.
            viewHolder.nickView.setText(Html.fromHtml(gainNickInfo));

            // 幸运号码
            String gainLuckyNumberInfo = "<font color='#a3a3a3'>幸运号码：</font>" + data.get(position).getGainLuckyNumber();
            viewHolder.goodNumsView.setText(Html.fromHtml(gainLuckyNumberInfo));

            // 本次参与
            String allJoinNum = "本次参与： <font color='#FF7272'>"+data.get(position).getGainJoinNumber() + "</font> 人次";
            viewHolder.allJoinNumsView.setText(Html.fromHtml(allJoinNum));

            // 揭晓时间
            String gainTimetInfo = "<font color='#a3a3a3'>揭晓时间：</font>" + data.get(position).getGainDate();
            viewHolder.timeView.setText(Html.fromHtml(gainTimetInfo));

            // 获奖者头像
            ImageLoader.loadImage(context, data.get(position).getGainImgurl(),viewHolder.headImageView);
        } else {
            viewHolder.oneLayout.setVisibility(View.VISIBLE);
            viewHolder.twoLayout.setVisibility(View.GONE);
            viewHolder.remainNumView.setVisibility(View.VISIBLE);
            // 剩余次数
            String remain = "<font color='#a3a3a3'>剩余</font> " +data.get(position).getRemainder();
            viewHolder.remainNumView.setText(Html.fromHtml(remain));

        }

        // 添加购物车
        viewHolder.cartLayout.setOnClickListener(new ItemActionClickListener(viewHolder, data.get(position), 0));
        // 查看幸运号码
        viewHolder.seeNumLayout.setOnClickListener(new ItemActionClickListener(viewHolder, data.get(position), 1));

        return convertView;
    }

    /**
     * Holds the looked-up views of one inflated row and is stored as that row's tag.
     */
    public static class IndianaViewHolder {

        TextView titleView; // 产品名字
        TextView needNumsView; // 购买所需次数
        TextView remainNumView; // 剩余次数
        TextView joinNumsView; // 参与次数
        TextView nickView; // 获奖人昵称
        TextView goodNumsView; // 获奖幸运号码
        TextView allJoinNumsView; // 参与人次
        TextView timeView; // 揭晓时间
        ImageView imageView; // 图片
        CircularImageOther headImageView; // 获奖者头像
        LinearLayout oneLayout; // 没开奖
        LinearLayout twoLayout; // 已开奖
        LinearLayout cartLayout; // 添加购物车
        LinearLayout seeNumLayout; // 查看幸运号码
        public TextView periodNumView;
    }

    /**
     * A new instance is made on every getView for the cart and see-number areas. This way a reused
     * row's taps act on the entry it currently shows.
     */
    class ItemActionClickListener implements View.OnClickListener {

        private IndianaViewHolder holder;
        private int type = 0; // 0:添加购物车 1: 查看幸运号码 2: 他人中心
        private EIndianaInfo.ElementsEntity info;

        public ItemActionClickListener(IndianaViewHolder holder, EIndianaInfo.ElementsEntity info, int type) {
            this.holder = holder;
            this.type = type;
            this.info = info;
        }

        @Override
        public void onClick(View v) {
            Logger.d("onClick-- type:"+type);
            // Adding to the cart needs a stored memberId, and without one the user gets a toast
            // and the login screen. With one, the request reaches joinCart only when the adapter's
            // context is a Center_OthersCenerActivity, and any other host leaves the tap with no
            // effect.
            if (type == 0) {
                if(TextUtils.isEmpty(PrefsHelper.getString(AppUtils.getAppContext(), "memberId"))){
                    AppUtils.showToast("亲，登录才可以购买");
                    Intent intent=new Intent(context, Center_LoginActivity.class);
                    context.startActivity(intent);
                }else if(context instanceof Center_OthersCenerActivity){
                    Logger.d("onClick-- Center_OthersCenerActivity");
                    ((Center_OthersCenerActivity)context).joinCart(info.getProduct_id());
                }
            } else if (type == 1) {
                // The whole entry travels as the "recordInfo" extra for the lucky-number screen to
                // read.
                Intent intent = new Intent(context, Center_MyCodeActivity.class);
                intent.putExtra("recordInfo", info);
                context.startActivity(intent);
            }else if(type==2){
                Intent intent = new Intent(context, Center_OthersCenerActivity.class);
                intent.putExtra("recordInfo", info);
                context.startActivity(intent);
                // The cast requires the adapter's context to be an Activity, which
                // AppUtils.nextEnter receives right after the start.
                AppUtils.nextEnter((Activity) context);
            }

        }
    }
}
