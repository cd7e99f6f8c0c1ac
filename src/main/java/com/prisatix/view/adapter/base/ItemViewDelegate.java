package com.prisatix.view.adapter.base;

/**
 * One kind of row: its layout, which items it shows, and how it binds an item.
 */
public interface ItemViewDelegate<T> {
    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    void convert(CommonViewHolder holder, T item, int position);
}
