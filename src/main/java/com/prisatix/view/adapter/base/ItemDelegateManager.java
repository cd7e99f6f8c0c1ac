/*
 * Keeps the row kinds of a multi-type adapter, keyed by the order they were added. getItemViewType
 * and convert both pick the first kind, in that order, whose isForViewType accepts the item. So
 * both agree on a row as long as isForViewType answers the same for the same item and position.
 */
package com.prisatix.view.adapter.base;

import android.support.v4.util.SparseArrayCompat;

/**
 * The row kinds of an adapter; a kind's view type is the order it was added in.
 */
public class ItemDelegateManager<T> {
    private final SparseArrayCompat<ItemViewDelegate<T>> delegates = new SparseArrayCompat<>();

    public void addDelegate(ItemViewDelegate<T> delegate) {
        // The key is the count before adding, so keys run 0, 1, 2 without gaps; the third delegate
        // added gets view type 2.
        delegates.put(delegates.size(), delegate);
    }

    public int getDelegateCount() {
        return delegates.size();
    }

    public int getItemViewType(T item, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            if (delegates.valueAt(i).isForViewType(item, position)) {
                return delegates.keyAt(i);
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate for the item at position " + position);
    }

    public ItemViewDelegate<T> getItemDelegate(int viewType) {
        return delegates.get(viewType);
    }

    public void convert(CommonViewHolder holder, T item, int position) {
        for (int i = 0; i < delegates.size(); i++) {
            ItemViewDelegate<T> delegate = delegates.valueAt(i);
            if (delegate.isForViewType(item, position)) {
                delegate.convert(holder, item, position);
                return;
            }
        }
        throw new IllegalArgumentException("No ItemViewDelegate for the item at position " + position);
    }
}
