/*
 * Binds each row of the newest-items list to one EHomeIndex.Elements2Bean: its product name, its
 * icon, and a countdown to its gain date shown in a TimerTextView. getItemLayoutId,
 * createViewHolder and showData are the base adapter's hooks, for the row layout, the holder of
 * its views and the binding, and showData hands off to bindView. bindView measures the time left
 * with the adapter's one shared date format. If time remains, it loads the minutes and seconds
 * into the timer and starts it; otherwise it loads all zeros.
 */
package com.prisatix.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisatix.countdown.TimerTextView;
import com.prisatix.eneity.EHomeIndex;
import com.prisatix.help.ImageLoader;
import com.prisatix.help.Logger;
import com.prisatix.yiyuanhuopin.com.R;
import com.prisatix.yiyuanhuopin.com.base.BaseListAdapter;
import com.prisatix.yiyuanhuopin.com.fragment.HomeFragment;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NewestListAdapter extends BaseListAdapter {

    final HomeFragment listener;

    /**
     * One-second pattern, used both to cut the current time down to whole seconds and to parse
     * every bean's gain date, so both sides of the subtraction in bindView have the same
     * resolution.
     */
    private final DateFormat dateFormat;

    public NewestListAdapter(Context context, List<EHomeIndex.Elements2Bean> list, HomeFragment listener) {
        super(context, list);
        this.listener = listener;
        dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    }

    @Override
    public int getItemLayoutId(int position) {
        return R.layout.h_newest_list_item;
    }

    @Override
    public Object createViewHolder(View convertView, int position) {
        ViewHolder holder = new ViewHolder();
        holder.titleView = (TextView) convertView
                .findViewById(R.id.titleTV);
        holder.timeView = (TimerTextView) convertView
                .findViewById(R.id.timeTV);
        holder.imageView = (ImageView) convertView.findViewById(R.id.imgView);
        return holder;
    }

    @Override
    public void showData(Object holder, Object bean, int position) {
        bindView(holder, (EHomeIndex.Elements2Bean) bean, position);
    }

    public void bindView(Object holderobj, final EHomeIndex.Elements2Bean bean, final int position) {
        Logger.d(bean.getGainName());
        ViewHolder holder = (ViewHolder) holderobj;
        holder.titleView.setText(bean.getProductName());
        ImageLoader.displayImage(mContext, bean.getIconImageUrl(), holder.imageView);

        try {
            // Formatting now and parsing it back drops the milliseconds, so totalTime is always a
            // whole number of seconds; a gain date that does not match the pattern throws
            // ParseException, and the timer is left untouched for this bind.
            String currentTime = dateFormat.format(new Date());
            Date currentdate = dateFormat.parse(currentTime);
            long totalTime = dateFormat.parse(bean.getGainDate()).getTime() - currentdate.getTime();

            if (totalTime > 0) {

                // split the remaining time into minutes, seconds and hundredths
                long min = totalTime / 1000 / 60;
                // Minutes are not capped at 59 because the first two slots of times stay 0: with
                // 7,325,000 ms left, min = 122 and seconds = 7325 - 7320 = 5.
                long seconds = (totalTime / 1000 - min * 60);
                // Remainder in 10 ms units; since totalTime is whole seconds, it comes out 0 here
                // (7,325,000 - 7,320,000 - 5,000 = 0).
                long mstime = (totalTime - min * 60 * 1000 - seconds * 1000) / 10;
                long[] times = {0, 0, min, seconds, mstime};

                holder.timeView.setTimes(times, bean.getGainName());
                holder.timeView.setOnEnd(new CountdownListener(this));
                // A recycled row's timer may still be running from an earlier bind, so it is
                // started only when idle and just receives the new times otherwise.
                if (!holder.timeView.isRunning()) {
                    holder.timeView.start();
                }
            } else {
                // Gain date is now or past (totalTime <= 0): all zeros, and no end listener is set
                // in this branch.
                long[] times = {0, 0, 0, 0, 0};

                holder.timeView.setTimes(times, bean.getGainName());
                if (!holder.timeView.isRunning()) {
                    holder.timeView.beginRun(false);
                }
            }
        } catch (java.text.ParseException e) {
            e.printStackTrace();
        }


    }

    public class ViewHolder {
        TextView titleView;
        TimerTextView timeView;
        ImageView imageView;
    }

}
