/*
 * Single delegate used by LayoutAdapter; it matches every item and forwards binding to the
 * adapter's abstract convert.
 */
package com.prisatix.view.adapter;

import com.prisatix.view.adapter.base.CommonViewHolder;
import com.prisatix.view.adapter.base.ItemViewDelegate;

class LayoutItemDelegate implements ItemViewDelegate {
    final LayoutAdapter adapter;
    final int layoutId;

    LayoutItemDelegate(LayoutAdapter layoutAdapter, int layoutId) {
        this.adapter = layoutAdapter;
        this.layoutId = layoutId;
    }

    @Override
    public int getItemViewLayoutId() {
        return layoutId;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        // Always true, so when this is the only delegate every position resolves to it.
        return true;
    }

    @Override
    public void convert(CommonViewHolder holder, Object item, int position) {
        adapter.convert(holder, item, position);
    }
}
