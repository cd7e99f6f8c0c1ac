/*
 * Lists won records of type ERecordGainrecord.ElementsBean, showing the image, term and product
 * title, lucky number and reveal time. Tapping the info area opens the win detail screen. The
 * share-order area's look and click action depend on whether getIsShown is "1". Each bind creates
 * new WinClickListener instances that capture the current record, and onClick starts an activity
 * with that record passed as the "winInfo" extra.
 */
package com.prisatix.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisatix.eneity.ERecordGainrecord;
import com.prisatix.help.ImageLoader;
import com.prisatix.yiyuanhuopin.com.Center_SubSunActivity;
import com.prisatix.yiyuanhuopin.com.Center_WinInfoActivity;
import com.prisatix.yiyuanhuopin.com.R;

import java.util.ArrayList;
import java.util.List;

public class WinAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Replaced by the caller's list in the constructor and read directly on each bind.
     */
    private List<ERecordGainrecord.ElementsBean> items = new ArrayList<>();

    public WinAdapter(Context context, List<ERecordGainrecord.ElementsBean> items) {
        super();
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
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
        WinViewHolder holder = null;
        // The seven child views are looked up once per inflated row and recovered from the tag on
        // reuse.
        if (convertView == null) {
            holder = new WinViewHolder();
            convertView = inflater.inflate(R.layout.cen_win_list_item, null);
            holder.titleText = (TextView) convertView.findViewById(R.id.titleTV);
            holder.goodNumsText = (TextView) convertView.findViewById(R.id.goodNumsTV);
            holder.timeText = (TextView) convertView.findViewById(R.id.timeTV);
            holder.sunText = (TextView) convertView.findViewById(R.id.sunTV);
            holder.imageView = (ImageView) convertView.findViewById(R.id.imgView);
            holder.infoLayout = (LinearLayout) convertView.findViewById(R.id.infoLin);
            holder.ifSunLayout = (LinearLayout) convertView.findViewById(R.id.ifsunLin);
            convertView.setTag(holder);
        } else {
            holder = (WinViewHolder) convertView.getTag();
        }

        //获取图片
        if (!"".equals(items.get(position).getIconImageUrl())) {
            ImageLoader.loadImage(context, items.get(position).getIconImageUrl(), holder.imageView);
        } else {
            holder.imageView.setImageDrawable(null);
        }
        //第几期
        String expres = "<font color='#a3a3a3'>" + "第 " + items.get(position).getTermNumber() + " 期" + "</font>" + "  " + items.get(position).getProductName();
        holder.titleText.setText(Html.fromHtml(expres));
        //幸运号码
        String good = "幸运号码：" + "<font color='#D93B56'>" + items.get(position).getGainLuckyNumber() + "</font>";
        holder.goodNumsText.setText(Html.fromHtml(good));
        //揭晓时间
        String time = "揭晓时间：" + "<font color='#a3a3a3'>" + items.get(position).getGainDate() + "</font>";
        holder.timeText.setText(Html.fromHtml(time));
        // Action 0 opens Center_WinInfoActivity for the record this row now shows.
        holder.infoLayout.setOnClickListener(new WinClickListener(holder, items.get(position), 0));

        // Only "1" counts as already shown, and it gets action 2, which onClick has no branch for,
        // so tapping does nothing. Any other value gets action 1, which opens
        // Center_SubSunActivity. Both branches reset the background, text and color for recycled
        // rows.
        if ("1".equals(items.get(position).getIsShown())) {
            //提交过晒单
            holder.ifSunLayout.setOnClickListener(new WinClickListener(holder, items.get(position), 2));
            holder.ifSunLayout.setBackgroundResource(R.drawable.h_recharge_btn);
            holder.sunText.setText("已晒单");
            holder.sunText.setTextColor(context.getResources().getColor(R.color.lightGray));
        } else {
            //未提交过晒单
            holder.ifSunLayout.setOnClickListener(new WinClickListener(holder, items.get(position), 1));
            holder.ifSunLayout.setBackgroundResource(R.drawable.f_zinfo_img1);
            holder.sunText.setText("晒单");
            holder.sunText.setTextColor(context.getResources().getColor(R.color.titleColor));
        }

        return convertView;
    }


    public class WinViewHolder {
        TextView titleText;
        TextView goodNumsText;
        TextView timeText;
        TextView sunText;
        ImageView imageView;
        //布局
        LinearLayout infoLayout;
        LinearLayout ifSunLayout;
    }

    /**
     * Action 0 opens win details, action 1 opens the share-order screen, and any other value is
     * ignored.
     */
    class WinClickListener implements View.OnClickListener {
        private WinViewHolder holder;
        private int action;
        private ERecordGainrecord.ElementsBean winInfo;

        public WinClickListener(WinViewHolder holder, ERecordGainrecord.ElementsBean winInfo, int action) {
            super();
            this.holder = holder;
            this.action = action;
            this.winInfo = winInfo;
        }

        @Override
        public void onClick(View v) {
            if (action == 0) {
                //中奖详情
                Intent intent = new Intent(context, Center_WinInfoActivity.class);
                // putExtra with an object compiles only if the bean is Serializable or Parcelable;
                // both target activities read it under the same "winInfo" key.
                intent.putExtra("winInfo", winInfo);
                context.startActivity(intent);
            } else if (action == 1) {
                //晒单
                Intent intent = new Intent(context, Center_SubSunActivity.class);
                intent.putExtra("winInfo", winInfo);
                context.startActivity(intent);
            }
        }
    }
}
