/*
 * Forwards a row long-press to the adapter's OnItemClickListener and returns the listener's answer
 * as whether the event was consumed.
 */
package com.prisatix.view.adapter;

import android.view.View;

import com.prisatix.view.adapter.base.CommonViewHolder;

/**
     * 每项的长按监听器
     *
      */
    class ItemLongClickListener implements View.OnLongClickListener {
        final BaseRecyclerAdapter adapter;
        final CommonViewHolder holder;

        ItemLongClickListener(BaseRecyclerAdapter baseRecyclerAdapter, CommonViewHolder commonViewHolder) {
            this.adapter = baseRecyclerAdapter;
            this.holder = commonViewHolder;
        }
        @Override
        public boolean onLongClick(View v) {
            // Stays false when no listener is set, so Android treats the long-press as unhandled.
            boolean res_value = false;
            if (adapter.itemClickListener != null) {
                int position = holder.getPosition();
                res_value = adapter.itemClickListener.onItemLongClick(v, holder, position);
            }
            return res_value;
        }
    }
