/*
 * Lists ProCityInfo.ElementsBean entries, showing only each entry's name in a single TextView per
 * row. Each row is reused through a holder kept in its tag.
 */
package com.prisatix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prisatix.eneity.ProCityInfo;
import com.prisatix.yiyuanhuopin.com.R;

import java.util.ArrayList;
import java.util.List;

public class ProCityAdapter extends BaseAdapter {
    /**
     * Replaced by the caller's list in the constructor; later changes the caller makes to that
     * list appear only after it calls notifyDataSetChanged.
     */
    private List<ProCityInfo.ElementsBean> items = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;


    public ProCityAdapter(Context context, List<ProCityInfo.ElementsBean> items) {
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
        // The id is just the position, so ids aren't stable if the caller reorders the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProCityViewHolder holder = null;
        // The name view is looked up once per inflated row; recycled rows get it back from the
        // tag.
        if (convertView == null) {
            holder = new ProCityViewHolder();
            convertView = inflater.inflate(R.layout.cen_pc_list_item, null);
            //获取控件
            holder.nameText = (TextView) convertView.findViewById(R.id.nameTV);
            convertView.setTag(holder);
        } else {
            holder = (ProCityViewHolder) convertView.getTag();
        }

        //设置数据
        holder.nameText.setText(items.get(position).getName());

        return convertView;
    }

    public class ProCityViewHolder {

        TextView nameText;
    }
}
