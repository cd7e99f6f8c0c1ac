package com.prisatix.view.adapter.wrapper;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Puts header views above the rows of another adapter. Header i is at position i and spans the
 * whole width of a grid; the inner adapter's rows follow, its positions shifted by the header
 * count.
 */
public class HeaderRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEADER_TYPE_BASE = 100000;
    private final SparseArrayCompat<View> headers = new SparseArrayCompat<>();
    private final RecyclerView.Adapter inner;

    public HeaderRecyclerAdapter(RecyclerView.Adapter adapter) {
        inner = adapter;
    }

    public void addHeaderView(View view) {
        headers.put(HEADER_TYPE_BASE + headers.size(), view);
    }

    private boolean isHeader(int position) {
        return position < headers.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? headers.keyAt(position) : inner.getItemViewType(position - headers.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View header = headers.get(viewType);
        return header != null ? new FixedViewHolder(header) : inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!isHeader(position)) {
            inner.onBindViewHolder(holder, position - headers.size());
        }
    }

    @Override
    public int getItemCount() {
        return headers.size() + inner.getItemCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        inner.onAttachedToRecyclerView(recyclerView);
        FixedViewHolder.spanFullWidth(recyclerView, this, headers.size(), 0);
    }

    /** The holder of a header or footer view, which binds nothing. */
    static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View view) {
            super(view);
        }

        /**
         * In a grid, the first `before` and the last `after` positions of the adapter take a whole
         * row; the other positions keep the span sizes they had.
         */
        static void spanFullWidth(RecyclerView recyclerView, final RecyclerView.Adapter adapter,
                                  final int before, final int after) {
            if (!(recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
                return;
            }
            final GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            final GridLayoutManager.SpanSizeLookup old = manager.getSpanSizeLookup();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position < before || position >= adapter.getItemCount() - after) {
                        return manager.getSpanCount();
                    }
                    return old.getSpanSize(position - before);
                }
            });
        }
    }
}
