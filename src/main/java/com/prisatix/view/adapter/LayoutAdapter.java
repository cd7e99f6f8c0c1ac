/*
 * Base for lists that use a single layout. The constructor registers one LayoutItemDelegate that
 * claims every item, so every row inflates layoutId and binding ends in the subclass's
 * three-argument convert.
 */
package com.prisatix.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import com.prisatix.view.adapter.base.CommonViewHolder;

import java.util.List;

/**
 * 普通Item适配器，使用布局ID来绑定数据
 */

public abstract class LayoutAdapter<T> extends BaseRecyclerAdapter<T> {
    protected Context context2;
    protected LayoutInflater inflater;
    protected int layoutId;
    /**
     * The same list reference that is passed to the base class as items.
     */
    protected List<T> items2;

    public LayoutAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        context2 = context;
        inflater = LayoutInflater.from(context);
        this.layoutId = layoutId;
        items2 = datas;
        addItemDelegate(new LayoutItemDelegate(this, layoutId));
    }

    /**
     * 绑定数据
     *
     * @param holder   基本ViewHolder
     * @param item     数据
     * @param position 位置
     */
    protected abstract void convert(CommonViewHolder holder, T item,
                                    int position);
}
