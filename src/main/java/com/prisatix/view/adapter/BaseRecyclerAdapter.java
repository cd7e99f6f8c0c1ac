/*
 * Adapts a list of items to RecyclerView rows by handing layout choice and binding to registered
 * item delegates. getItemViewType asks the delegate manager for a type per item.
 * onCreateViewHolder turns that type back into a delegate's layout id and builds a
 * CommonViewHolder. onBindViewHolder goes through bindViewHolder and convert back to the delegate
 * manager. Click and long-click listeners are attached once per holder at creation and report to
 * the one OnItemClickListener stored on the adapter.
 */
package com.prisatix.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.prisatix.view.adapter.base.CommonViewHolder;
import com.prisatix.view.adapter.base.ItemDelegateManager;
import com.prisatix.view.adapter.base.ItemViewDelegate;

import java.util.List;

/**
 * RecyclerView的基础Adapter
 *
 */
public class BaseRecyclerAdapter<T> extends
        android.support.v7.widget.RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Raw-typed manager built in the constructor; addItemDelegate fills it, and every type lookup
     * and every bind goes through it.
     */
    protected ItemDelegateManager delegates;
    /**
     * Holds the caller's list reference itself, so getItemCount and binding see later changes made
     * to that list.
     */
    protected List<T> items;
    protected Context context;
    /**
     * Read by ItemClickListener and ItemLongClickListener when an event fires, so setting it after
     * holders exist still takes effect.
     */
    protected OnItemClickListener itemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        return createCommonViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createCommonViewHolder always returns a CommonViewHolder.
        bindViewHolder((CommonViewHolder) holder, position);
    }

    public BaseRecyclerAdapter(Context context, List<T> datas) {
        this.context = context;
        this.items = datas;
        delegates = new ItemDelegateManager<T>();
    }

    @Override
    public int getItemViewType(int position) {
        // With no delegates this falls back to the default view type. createCommonViewHolder would
        // then find no delegate, so at least one must be added.
        return !hasDelegates() ? super.getItemViewType(position) : delegates
                .getItemViewType(items.get(position), position);
    }

    /**
     * 创建ViewHolder
     */
    public CommonViewHolder createCommonViewHolder(ViewGroup parent,
                                             int viewType) {
        // The delegate registered for this view type supplies the row layout id.
        int layoutId = delegates.getItemDelegate(viewType)
                .getItemViewLayoutId();
        CommonViewHolder viewHolder = CommonViewHolder.create(context,
                parent, layoutId);
        // The hook runs once per holder, before the listeners are attached, not on every bind.
        onViewHolderCreated(viewHolder, viewHolder.getConvertView());
        setItemListeners(parent, viewHolder, viewType);
        return viewHolder;
    }

    /**
     * 如果需要设置View的属性则重载此方法
     */
    public void onViewHolderCreated(CommonViewHolder viewHolder,
                                    View itemView) {
    }

    /**
     * 绑定数据
     */
    public void convert(CommonViewHolder holder, T item) {
        // Passes the holder's own position rather than the position given to bindViewHolder; the
        // delegate manager picks the delegate that handles the item.
        delegates.convert(holder, item, holder.getPosition());
    }

    /**
     * 是否允许点击事件
     */
    protected boolean isClickEnabled(int viewType) {
        return true;
    }

    /**
     * 设置点击和长按监听器
     */
    protected void setItemListeners(ViewGroup parent,
                                    final CommonViewHolder holder, int viewType) {
        // An override returning false leaves rows of that view type with no click or long-click
        // listener at all.
        if (isClickEnabled(viewType)) {
            holder.getConvertView().setOnClickListener(
                    new ItemClickListener(this, holder));
            holder.getConvertView().setOnLongClickListener(
                    new ItemLongClickListener(this, holder));
        }
    }

    public void bindViewHolder(CommonViewHolder holder, int position) {
        convert(holder, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public BaseRecyclerAdapter addItemDelegate(ItemViewDelegate<T> itemViewDelegate) {
        delegates.addDelegate(itemViewDelegate);
        return this;
    }

    protected boolean hasDelegates() {
        return delegates.getDelegateCount() > 0;
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener2) {
        itemClickListener = itemClickListener2;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder,
                         int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder,
                                int position);
    }
}
