/*
 * Binds records of type EIndianaInfo.ElementsEntity into rows, showing the term, product, image
 * and counts. Each row switches between a won sub-layout and a not-won sub-layout depending on
 * whether getIsGain is "1". refreshItems replaces or appends records in the list passed to the
 * constructor and then notifies the view. Each bind attaches new IndianaClickListener instances to
 * the cart, my-number and winner-avatar views. These listeners use the adapter's context either to
 * call joinCart on the host activity or to start a detail activity with the record as an extra.
 */
package com.prisatix.adapter;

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
import com.prisatix.help.ImageLoader;
import com.prisatix.yiyuanhuopin.com.Center_FuncOneActivity;
import com.prisatix.yiyuanhuopin.com.Center_MyCodeActivity;
import com.prisatix.yiyuanhuopin.com.Center_OthersCenerActivity;
import com.prisatix.yiyuanhuopin.com.R;

import java.util.ArrayList;
import java.util.List;

public class IndianaAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context context;
    /**
     * The constructor swaps in the caller's own list, so refreshItems clears and appends that same
     * object; an unmodifiable list would make those calls throw.
     */
    List<EIndianaInfo.ElementsEntity> items = new ArrayList<>();
    public IndianaAdapter(Context context, List<EIndianaInfo.ElementsEntity> items) {
        super();
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }
    /**
     * isNew true replaces the data and false appends it. For example, with 10 rows, refreshing
     * with 5 items and isNew false gives 15 rows, while isNew true gives 5.
     */
    public void refreshItems(List<EIndianaInfo.ElementsEntity> items,boolean isNew){
        if (isNew){
            this.items.clear();
        }
        this.items.addAll(items);
        // Makes the attached list view query getCount and getView again.
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IndianaViewHolder holder = null;
        // On first inflation, all fourteen child views are looked up once and kept in the holder,
        // which later binds reuse through getTag.
        if (convertView == null) {
            holder = new IndianaViewHolder();
            convertView = inflater.inflate(R.layout.cen_ind_list_item, null);
            holder.titleText = (TextView) convertView.findViewById(R.id.titleTV);
            holder.needNumsText = (TextView) convertView.findViewById(R.id.neednumsTV);
            holder.remainNumsText = (TextView) convertView.findViewById(R.id.remainNNTV);
            holder.joinNumsText = (TextView) convertView.findViewById(R.id.joinNumsTV);
            holder.nickText = (TextView) convertView.findViewById(R.id.nickTV);
            holder.goodNumsText = (TextView) convertView.findViewById(R.id.goodNumsTV);
            holder.allJoinNumsText = (TextView) convertView.findViewById(R.id.alljoinNumsTV);
            holder.timeText = (TextView) convertView.findViewById(R.id.timeTV);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imgView);
            holder.headImageView = (CircularImageOther) convertView.findViewById(R.id.headImg);
            holder.linOneLayout = (LinearLayout) convertView.findViewById(R.id.linOne);
            holder.linTwoLayout = (LinearLayout) convertView.findViewById(R.id.linTwo);
            holder.cartLayout = (LinearLayout) convertView.findViewById(R.id.cartLin);
            holder.seeNumLayout = (LinearLayout) convertView.findViewById(R.id.seeNumLin);
            convertView.setTag(holder);
        } else {
            holder = (IndianaViewHolder) convertView.getTag();
        }



        //获取图片
        if (!"".equals(items.get(position).getIconImageUrl())) {
            ImageLoader.loadImage(context, items.get(position).getIconImageUrl(), holder.imageView);
        } else {
            holder.imageView.setImageDrawable(null);
        }
        //第几期
        String expres = "<font color='#a3a3a3'>"+"第 "+items.get(position).getTermNumber()+" 期"+"</font>"+"  "+items.get(position).getProductName();
        holder.titleText.setText(Html.fromHtml(expres));
        //总需人次
        holder.needNumsText.setText("总需 "+items.get(position).getNeedNumber()+" 人次");
        //参与人数
        String jo = "本次参与： "+"<font color='#D93B56'>"+items.get(position).getJoinNumber()+"</font>"+" 人次";
        holder.joinNumsText.setText(Html.fromHtml(jo));





        // Only the exact string "1" selects the won layout; null or any other value falls into the
        // not-won branch. Both branches set the visibility of linOne, linTwo and remainNums, so a
        // recycled row never keeps the previous record's layout choice.
        if ("1".equals(items.get(position).getIsGain())){
            //已中奖
            holder.linOneLayout.setVisibility(View.GONE);
            holder.linTwoLayout.setVisibility(View.VISIBLE);
            holder.remainNumsText.setVisibility(View.GONE);
            //获奖者
            String expres2 = "<font color='#a3a3a3'>"+"获奖者："+"</font>"+items.get(position).getGainNickname();
            holder.nickText.setText(Html.fromHtml(expres2));
            //幸运号码
            String good = "<font color='#a3a3a3'>"+"幸运号码："+"</font>"+items.get(position).getGainLuckyNumber();
            holder.goodNumsText.setText(Html.fromHtml(good));
            //本次参与
            String jo2 = "本次参与： "+"<font color='#FF7272'>"+items.get(position).getGainJoinNumber()+"</font>"+" 人次";
            holder.allJoinNumsText.setText(Html.fromHtml(jo2));
            //揭晓时间
            String time = "<font color='#a3a3a3'>"+"揭晓时间："+"</font>"+items.get(position).getGainDate();
            holder.timeText.setText(Html.fromHtml(time));
            //获奖者头像
            ImageLoader.loadImage(context, items.get(position).getGainImgurl(), holder.headImageView);
        }else {
            //未中奖
            holder.linOneLayout.setVisibility(View.VISIBLE);
            holder.linTwoLayout.setVisibility(View.GONE);
            holder.remainNumsText.setVisibility(View.VISIBLE);
            //剩余人次
            String remain = "<font color='#a3a3a3'>"+"剩余"+"</font>"+" "+items.get(position).getRemainder();
            holder.remainNumsText.setText(Html.fromHtml(remain));
        }

        // New listeners are made on every bind and capture the record at this position, so a
        // recycled row acts on the record it now shows. Action 0 means cart, 1 means my numbers
        // and 2 means winner.
        holder.cartLayout.setOnClickListener(new IndianaClickListener(holder,items.get(position),0));
        holder.seeNumLayout.setOnClickListener(new IndianaClickListener(holder,items.get(position),1));
        holder.headImageView.setOnClickListener(new IndianaClickListener(holder,items.get(position),2));
        return convertView;
    }



    /**
     * Fields are grouped by sub-layout: the not-won group, the won group, and the image shared by
     * both.
     */
    public class IndianaViewHolder {
        //未中奖布局
        LinearLayout linOneLayout;
        TextView titleText;
        TextView needNumsText;
        TextView remainNumsText;
        TextView joinNumsText;
        LinearLayout cartLayout;
        LinearLayout seeNumLayout;
        //中奖布局
        LinearLayout linTwoLayout;
        TextView nickText;
        TextView goodNumsText;
        TextView allJoinNumsText;
        TextView timeText;
        CircularImageOther headImageView;
        //共用布局
        ImageView imageView;
    }
    /**
     * Handles one tap for one record; action 0, 1 or 2 picks the behavior, and any other value
     * does nothing.
     */
    class IndianaClickListener implements View.OnClickListener{
        private IndianaViewHolder holder;
        private int action;
        private EIndianaInfo.ElementsEntity item;
        public IndianaClickListener(IndianaViewHolder holder,EIndianaInfo.ElementsEntity item, int action) {
            super();
            this.holder = holder;
            this.action = action;
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            // The context must be a Center_FuncOneActivity, or the cast throws ClassCastException;
            // a null or empty product id skips the call.
            if (action == 0) {
                //加入购物车
                String productId = item.getProduct_id();
                if (!TextUtils.isEmpty(productId)){
                    ((Center_FuncOneActivity)context).joinCart(productId);
                }
            } else if (action == 1) {
                //我的号码
                Intent intent = new Intent(context, Center_MyCodeActivity.class);
                // The record goes into the extra as an object, which putExtra accepts only if the
                // entity type is Serializable or Parcelable; both target activities read it under
                // the same "recordInfo" key.
                intent.putExtra("recordInfo", item);
                context.startActivity(intent);
            } else if (action == 2) {
                //获奖者
                Intent intent = new Intent(context, Center_OthersCenerActivity.class);
                intent.putExtra("recordInfo", item);
                context.startActivity(intent);
            }

        }
    }
}
