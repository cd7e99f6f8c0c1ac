/*
 * Shows a fixed array of code strings as list rows, one string per row, reusing each inflated row
 * through a holder stored in its tag. Callers can set an optional row background color and
 * register a RefreshListener that getView calls when it binds the last position. A caller can use
 * that callback to load more data, so it must be registered before the list starts binding rows.
 */
package com.prisatix.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prisatix.yiyuanhuopin.com.R;

public class CodeAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Replaced by the constructor with the caller's array, which is kept as is rather than copied;
     * a null array would make getCount throw.
     */
    String[] codes = {};
    /**
     * -1 means no color was set, so getView leaves the layout's own background alone.
     */
    private int backgroundColor = -1;

    public CodeAdapter(Context context, String[] codes) {
        super();
        this.context = context;
        this.codes = codes;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return codes.length;
    }

    @Override
    public Object getItem(int position) {
        return codes[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CodeViewHolder holder = null;
        // A new row is inflated and its holder attached with setTag; a recycled row hands back
        // that holder, so findViewById runs only once per row view.
        if (convertView == null) {
            holder = new CodeViewHolder();
            convertView = inflater.inflate(R.layout.cen_mycode_list_item, null);
            //获取控件
            holder.codeText = (TextView) convertView.findViewById(R.id.codeTV);
            holder.background = convertView.findViewById(R.id.ll1);
            convertView.setTag(holder);
        } else {
            holder = (CodeViewHolder) convertView.getTag();
        }
        //设置数据
        holder.codeText.setText(codes[position]);
        // With no color set, a recycled row keeps whatever background it already had.
        if (-1 != backgroundColor)
            holder.background.setBackgroundColor(backgroundColor);
        // With 20 codes, binding position 19 triggers onRefresh; it fires again each time the last
        // row is rebound, for example after scrolling back to it.
        if (refreshListener != null && (position + 1) == codes.length)
            refreshListener.onRefresh();
        return convertView;
    }

    public class CodeViewHolder {
        TextView codeText;
        public View background;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Stays null until setDadtaRefresh is called; while null, getView skips the callback.
     */
    private RefreshListener refreshListener;

    public void setDadtaRefresh(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public interface RefreshListener {
        public void onRefresh();
    }
}
