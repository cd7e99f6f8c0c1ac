/*
 * Generic list adapter base that holds the item list and leaves layout choice, view-holder
 * creation and binding to subclasses. getView inflates a row only when no recycled view is
 * offered, keeps the holder in the view's tag, and binds the item at the position.
 * setDataListNotinfyChanged replaces or appends data and then refreshes the list once.
 */
package com.prisatix.yiyuanhuopin.com.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
	protected List<T> mDatas;
	protected Context mContext;
	private LayoutInflater mInflater;
    private View firstView;
    private boolean mHasFirstLoaded;

	public BaseListAdapter(Context mContext, List<T> mDatas) {
		this.mContext = mContext;
		this.mDatas = mDatas;
        mInflater = (LayoutInflater) this.mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Creates an empty list lazily, so callers can add to it without checking for null.
	 */
	public List<T> getDataList() {
		if (mDatas == null) {
			mDatas = new ArrayList<T>();
		}
		return mDatas;
	}

	/**
	 * Does nothing when l is null or is already the held list. With removeAll, the old list object
	 * is emptied, so any other holder of it sees it empty, and l becomes the held list by
	 * reference. Otherwise l is appended; for example, 10 held items plus 5 gives 15.
	 */
	public void setDataListNotinfyChanged(boolean removeAll, List<T> l) {
		if(l != null && l != getDataList()) {
			if(removeAll) {
				getDataList().clear();
				this.mDatas = l;
			} else {
				getDataList().addAll(l);
			}

			notifyDataSetChanged();
		}
	}


	@Override
	public int getCount() {
		return mDatas == null ? 0:mDatas.size();
	}

	@Override
	public Object getItem(int position) {
		return mDatas == null ? null:mDatas.get(position);
	}

	public abstract int getItemLayoutId(int position);

	public abstract void showData(Object viewHolder, T item, int position);

	public abstract Object createViewHolder(View view, int position);

	@Override
	public long getItemId(int position) {
		return position;
	}
    
	
	// Reuses the view holder kept in the row view's tag
	@Override
	public View getView(int position, View view, ViewGroup parent) {  
        Object holder; 
        if (view == null) {  
            view = View.inflate(parent.getContext(),getItemLayoutId(position) , null);  
            
            holder = createViewHolder(view,position);  
            view.setTag(holder);  
        } else {  
            holder = view.getTag();  
        }  
         
        // Binds straight from mDatas, so the list must hold an item at every position that
        // getCount reports.
        showData(holder,mDatas.get(position),position);
        return view;  
    }

}
