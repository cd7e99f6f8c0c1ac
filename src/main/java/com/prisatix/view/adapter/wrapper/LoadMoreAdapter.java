/*
 * Wraps another adapter and, once a footer view is set, adds that view as one extra last row.
 * Positions below the inner count pass straight through. The footer's view type, holder and full
 * grid width come from this class and HeaderRecyclerAdapter.FixedViewHolder. Binding the footer
 * row is what fires the load-more listener, so it fires each time RecyclerView binds that row.
 */
package com.prisatix.view.adapter.wrapper;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Puts a footer view under the rows of another adapter. Each time the footer comes into view the
 * load-more listener is called; the footer spans the whole width of a grid.
 */
public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int FOOTER_TYPE = 200000;
    private final RecyclerView.Adapter inner;
    private View footerView;
    private OnLoadMoreListener loadMoreListener;

    public LoadMoreAdapter(RecyclerView.Adapter adapter) {
        inner = adapter;
    }

    public void setFooterView(View view) {
        footerView = view;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    private boolean isFooter(int position) {
        // With 5 inner rows the footer sits at position 5; with no footer view set, no position
        // counts as the footer.
        return footerView != null && position == inner.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? FOOTER_TYPE : inner.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == FOOTER_TYPE ? new HeaderRecyclerAdapter.FixedViewHolder(footerView)
                : inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!isFooter(position)) {
            inner.onBindViewHolder(holder, position);
        } else if (loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount() + (footerView != null ? 1 : 0);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        inner.onAttachedToRecyclerView(recyclerView);
        // The footer count is read once, at attach time, so a footer set after attaching is not
        // given the full width here.
        HeaderRecyclerAdapter.FixedViewHolder.spanFullWidth(recyclerView, this, 0, footerView != null ? 1 : 0);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
