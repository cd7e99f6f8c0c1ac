/*
 * create inflates a row layout against its parent. getView finds each child by id on first use and
 * then serves it from a SparseArray. The setters cast that child to TextView, ProgressBar or
 * ImageView before binding, and images go to ImageLoader.display.
 */
package com.prisatix.view.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prisatix.help.ImageLoader;

/**
 * ViewHolder of one row's view; finds the row's child views by id once and binds values to them.
 * The setters return the holder so calls can be chained.
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public CommonViewHolder(View itemView) {
        super(itemView);
        convertView = itemView;
    }

    public static CommonViewHolder create(Context context, ViewGroup parent, int layoutId) {
        // attachToRoot is false: the parent only supplies layout params, and the RecyclerView adds
        // the row itself.
        return new CommonViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    public View getConvertView() {
        return convertView;
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        // A null from the cache means the id was either not looked up yet or not found, so an id
        // missing from the row is searched again on every call and yields null.
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }

    public CommonViewHolder setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public CommonViewHolder setProgress(int viewId, int progress) {
        ((ProgressBar) getView(viewId)).setProgress(progress);
        return this;
    }

    public CommonViewHolder setImage(Context context, int viewId, String url) {
        ImageLoader.display(context, url, (ImageView) getView(viewId));
        return this;
    }
}
