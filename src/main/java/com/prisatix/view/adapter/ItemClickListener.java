/*
 * Forwards a row click to the adapter's OnItemClickListener, and does nothing while no listener is
 * set.
 */
package com.prisatix.view.adapter;

import android.view.View;

import com.prisatix.view.adapter.base.CommonViewHolder;

/**
     * 每项的点击监听器
     *
      */
    class ItemClickListener implements View.OnClickListener {
        final BaseRecyclerAdapter adapter;
        final CommonViewHolder holder;

        ItemClickListener(BaseRecyclerAdapter baseRecyclerAdapter, CommonViewHolder commonViewHolder) {
            this.adapter = baseRecyclerAdapter;
            this.holder = commonViewHolder;
        }

        @Override
        public void onClick(View v) {
            if (adapter.itemClickListener != null) {
                // The position is read from the holder at click time, so a recycled holder reports
                // the row it is bound to now.
                int position = holder.getPosition();
                adapter.itemClickListener.onItemClick(v, holder, position);
            }
        }
    }
