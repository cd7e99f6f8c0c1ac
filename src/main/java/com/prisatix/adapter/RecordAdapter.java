/*
 * Adapter for records with term, product name, value, lucky number, join count, reveal time and
 * picture, plus a logistics link shown only when the record has an ems value. The adapter itself
 * is the link's click listener: the ems value travels in the link view's tag, and a click opens
 * the notice web screen in logistics mode. addItems changes the list given to the constructor and
 * redraws.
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
import android.widget.TextView;

import com.prisatix.eneity.ERecordGainrecord;
import com.prisatix.help.ImageLoader;
import com.prisatix.yiyuanhuopin.com.Center_NoticeWebActivity;
import com.prisatix.yiyuanhuopin.com.R;

import java.util.ArrayList;
import java.util.List;

public class RecordAdapter  extends BaseAdapter implements View.OnClickListener{
    private List<ERecordGainrecord.ElementsBean> items = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;

    public RecordAdapter(Context context,
                          List<ERecordGainrecord.ElementsBean> items) {
        this.context = context;
        // The caller's list is kept by reference, so addItems changes it too; a null list reads as
        // empty in getCount, but addItems needs a non-null list.
        this.items = items;
        this.inflater = LayoutInflater.from(context);;
    }

    public void addItems(List<ERecordGainrecord.ElementsBean> items,boolean isClear){
        // isClear true replaces the rows: holding 10 and adding 5 gives 5, while false gives 15.
        if(isClear) this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int i) {
        return items == null ? null : items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        WinListViewHolder viewHolder;

        if(view == null){
            viewHolder = new WinListViewHolder();
            view=inflater.inflate(R.layout.c_winlist_item, null);
            viewHolder.titleView=(TextView) view.findViewById(R.id.titleTV);
            viewHolder.luckyView=(TextView) view.findViewById(R.id.goodNumTV);
            viewHolder.timeView=(TextView) view.findViewById(R.id.timeTV);
            viewHolder.joinView=(TextView) view.findViewById(R.id.joinNumTV);
            viewHolder.needView=(TextView) view.findViewById(R.id.needTV);
            viewHolder.imageView=(ImageView) view.findViewById(R.id.imgView);
            viewHolder.logisticsView=view.findViewById(R.id.tv_logistics);
            view.setTag(viewHolder);
        }else {
            viewHolder = (WinListViewHolder) view.getTag();
        }
        ERecordGainrecord.ElementsBean record=items.get(i);
        // The link is hidden when the ems value is null or empty; a hidden link may keep a
        // listener and tag from a recycled row, but a GONE view cannot be clicked.
        viewHolder.logisticsView.setVisibility(TextUtils.isEmpty(record.getEms()) ? View.GONE : View.VISIBLE);
        if (TextUtils.isEmpty(record.getEms())){
            viewHolder.logisticsView.setVisibility(View.GONE);
        }else {
            viewHolder.logisticsView.setVisibility(View.VISIBLE);
            viewHolder.logisticsView.setOnClickListener(this);
            // The tag carries this row's ems value to onClick, which is shared by every row.
            viewHolder.logisticsView.setTag(record.getEms());
        }
        //bindViewData

        if(!"".equals(items.get(i).getIconImageUrl()))
        {
            // Only an exactly empty URL is skipped; the picture is then cleared below.
            ImageLoader.displayImage(context, items.get(i).getIconImageUrl(), viewHolder.imageView);
        }
        else
        {
            // Clearing stops a recycled row from showing the previous record's picture.
            viewHolder.imageView.setImageDrawable(null);
        }
        // Term number in grey, then the product name, so term 12 of product P reads 第 12 期 P.
        String temp="<font color='#a3a3a3'>第 "+items.get(i).getTermNumber()+" 期</font>  "
                +items.get(i).getProductName();
        viewHolder.titleView.setText(Html.fromHtml(temp));
        // The value is the need number followed by 元, with no decimal part.
        viewHolder.needView.setText("价值：￥" + items.get(i).getNeedNumber() + "元");
        temp="幸运号码：<font color='#FF7272'>"+items.get(i).getGainLuckyNumber()+"</font>";
        viewHolder.luckyView.setText(Html.fromHtml(temp));
        viewHolder.joinView.setText("本期参与：" + items.get(i).getGainJoinNumber() + "人次");
        temp="揭晓时间：<font color='#a3a3a3'>"+items.get(i).getGainDate()+"</font>";
        viewHolder.timeView.setText(Html.fromHtml(temp));

        return view;
    }

    public class WinListViewHolder{
        TextView titleView;
        TextView joinView;
        TextView luckyView;
        TextView timeView;
        TextView needView;
        public View logisticsView;
        ImageView imageView;
    }

    @Override
    public void onClick(View v) {
        // Only the logistics link is handled, and a null tag opens nothing.
        switch (v.getId()) {
            case R.id.tv_logistics:
                if (v.getTag() != null) {
                    Intent i = new Intent(context, Center_NoticeWebActivity.class);
                    i.putExtra("type", "logistics");
                    // The web screen receives type logistics and the ems value as text.
                    i.putExtra("ems", v.getTag().toString());
                    context.startActivity(i);
                }
                break;
        }
    }
}
