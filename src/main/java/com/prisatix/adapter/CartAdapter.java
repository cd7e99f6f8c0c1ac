/*
 * Shows cart entries with a quantity field per row and an edit mode for selecting entries by
 * trolley id. getView builds a new row on every call and records each row's EditText in editTexts
 * by position. The minus, plus and "all" buttons only rewrite the field's text; CartCountWatcher
 * then caps the number and writes a copied entry into the cartItems list of the fragment held by
 * the MainNewActivity context, then fires EventUtils.fCarCountPrice. focusedIndex, set by
 * CartTouchListener when a touch is released, picks which row's field takes focus back after a
 * redraw.
 */
package com.prisatix.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisatix.eneity.ECar;
import com.prisatix.eneity.ECar.ElementsBean;
import com.prisatix.event.EventUtils;
import com.prisatix.help.ImageLoader;
import com.prisatix.view.CheCkView;
import com.prisatix.yiyuanhuopin.com.MainNewActivity;
import com.prisatix.yiyuanhuopin.com.R;
import com.prisatix.yiyuanhuopin.com.base.App;
import com.prisatix.yiyuanhuopin.com.fragment.CartFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class CartAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Replaced by the list given to the constructor or setData, which is held directly.
	 */
	private ArrayList<ElementsBean> items = new ArrayList<ECar.ElementsBean>();

	public class CartViewHolder {
		EditText numsEdit;
		LinearLayout deleteLayout;
		ImageView imageView;
		TextView titleText, needText, allText, redButton, plusButton;
		public CheCkView checkView;
		public View rootView;
		public LinearLayout numsLayout;
		public ImageView typeIcon;
		public TextView typeText;
	}

	/**
	 * Maps each position to the field of the row last built for it; setData empties it.
	 */
	private HashMap<Integer, EditText> editTexts = new HashMap<Integer, EditText>();
	/**
	 * Position whose quantity field should hold focus after a redraw, or -1 for none.
	 */
	int focusedIndex = -1;

	/**
	 * For any index other than -1, clears focus from the field stored under the current
	 * focusedIndex, then records the new index.
	 */
	public void setIndex(int index) {
		if (index != -1) {
			editTexts.get(focusedIndex).clearFocus();
		}

		this.focusedIndex = index;
	}

	/**
	 * Field references keyed to the old positions are dropped before the list redraws.
	 */
	public void setData(ArrayList<ElementsBean> items) {
		this.items = items;
		editTexts.clear();
		notifyDataSetChanged();
	}

	public CartAdapter(ArrayList<ElementsBean> items, Context context) {
		this.items = items;
		this.inflater = LayoutInflater.from(App.getContxt());
		this.context = context;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		final ElementsBean item = items.get(position);
		
		// convertView is never reused: a new holder and row are made on each call, so each watcher
		// belongs to a fresh field.
		final CartViewHolder holder = new CartViewHolder();
		
		View view = inflater.inflate(R.layout.cart_list_item, null);
		holder.titleText = (TextView) view.findViewById(R.id.titleTV);
		holder.needText = (TextView) view.findViewById(R.id.needTV);
		holder.allText = (TextView) view.findViewById(R.id.allTV);
		holder.numsEdit = (EditText) view.findViewById(R.id.numsET);
		holder.imageView = (ImageView) view.findViewById(R.id.imgView);
		holder.redButton = (TextView) view.findViewById(R.id.redBtn);
		holder.plusButton = (TextView) view.findViewById(R.id.plusBtn);
		holder.deleteLayout = (LinearLayout) view.findViewById(R.id.deteleLin);
		holder.checkView = (CheCkView) view.findViewById(R.id.detele_cv);
		holder.numsLayout = (LinearLayout) view.findViewById(R.id.numsETP);
		holder.rootView = view.findViewById(R.id.rootV);
		holder.typeIcon = (ImageView) view.findViewById(R.id.iv_sum_tyep);
		holder.typeText = (TextView) view.findViewById(R.id.tv_sum_tyep);
		
		// The watcher is attached before the number is set below, so that setText runs
		// onTextChanged for this row.
		holder.numsEdit.addTextChangedListener(new CartCountWatcher(holder, position));
		editTexts.put(position, holder.numsEdit);
		
		String imgUrl = item.getIconImageUrl();
		ImageLoader.loadImage(context, imgUrl, holder.imageView);
		
		holder.titleText.setText(item.getProductName());
		// The remainder is wrapped in a font color tag for Html.fromHtml; need 100 and remainder
		// 40 show both counts with 40 in color.
		String s = "总需" + item.getNeedNumber() + "人次, 剩余<font color='#D93B56'>" + item.getRemainder() + "</font>人次";
		holder.needText.setText(Html.fromHtml(s));
		holder.numsEdit.setText(item.getNumber());
		String needType = item.getNeedType_id();
		if (!TextUtils.isEmpty(needType)) {
			// "1" hides the price marker, "10" and "100" show the matching icon and label, and
			// other values leave visibility as inflated.
			switch (needType) {
			case "1":
				holder.typeIcon.setVisibility(View.GONE);
				holder.typeText.setVisibility(View.GONE);
				break;
			case "10":
				holder.typeIcon.setVisibility(View.VISIBLE);
				holder.typeText.setVisibility(View.VISIBLE);
				holder.typeIcon.setBackgroundResource(R.drawable.icon_ten_yuan);
				holder.typeText.setText("10抢币/人次");
				break;
			case "100":
				holder.typeIcon.setVisibility(View.VISIBLE);
				holder.typeText.setVisibility(View.VISIBLE);
				holder.typeIcon.setBackgroundResource(R.drawable.icon_hundred_yuan);
				holder.typeText.setText("100抢币/人次");
				break;
			default:
				break;
			}
		}

		// The checkbox shows only in edit mode, and its state comes from checkedIds by trolley id,
		// so it survives redraws.
		if (editMode) {
			holder.deleteLayout.setVisibility(View.VISIBLE);
			if (checkedIds.contains(item.getTrolley_id())) {
				holder.checkView.setCheCk(true);
			} else {
				holder.checkView.setCheCk(false);
			}
		} else {
			holder.deleteLayout.setVisibility(View.GONE);
		}
		
		// Action 1 lowers, 2 raises, 3 fills the field with the remainder.
		holder.redButton.setOnClickListener(new CartButtonListener(holder, 1, item, position));
		holder.plusButton.setOnClickListener(new CartButtonListener(holder, 2, item, position));
		holder.allText.setOnClickListener(new CartButtonListener(holder, 3, item, position));
		holder.numsEdit.setOnTouchListener(new CartTouchListener(CartAdapter.this, position));
		// Focus is cleared and then given back only to the row last touched, so a redraw does not
		// move the cursor to another row.
		holder.numsEdit.clearFocus();
		if (focusedIndex != -1 && focusedIndex == position) {
			holder.numsEdit.requestFocus();
		}
		else {
			if (holder.numsEdit.isFocusable()) {
				holder.numsEdit.clearFocus();
			}
		}
		// A tap anywhere on the row toggles its selection, which has no effect outside edit mode.
		holder.rootView.setOnClickListener(new CartToggleListener(CartAdapter.this, position));
		
		return view;
	}

	class CartButtonListener implements View.OnClickListener {
		private CartViewHolder holder;
		private int action;
		private ElementsBean item;
		private int position;

		public CartButtonListener(CartViewHolder holder, int action, ElementsBean item, int position) {
			this.holder = holder;
			this.action = action;
			this.item = item;
			this.position = position;
		}

		public void onClick(View v) {
			if (action == 0) {

			} else if (action == 1) {
				// Empty text counts as 0; otherwise digits are expected, as Integer.valueOf throws on
				// non-numeric text.
				String text = holder.numsEdit.getText().toString().trim();
				int num = TextUtils.isEmpty(text) ? 0 : Integer.valueOf(text);
				// The minus button stops at 0: 1 becomes 0, and 0 stays 0.
				if (num > 0) {
					num--;
					holder.numsEdit.setText("" + num);
				}
			} else if (action == 2) {
				String number = holder.numsEdit.getText().toString();
				if (!TextUtils.isEmpty(number)) {
					number = number.trim();
				}
				int num = TextUtils.isEmpty(number) ? 0 : Integer.valueOf(number);
				// The plus button caps at the raw remainder, so with remainder 5, "5" stays 5; the
				// watcher may lower it further when needType is above 1.
				int max = Integer.valueOf(items.get(position).getRemainder());
				if (num < max) {
					num++;
					holder.numsEdit.setText("" + num);
				}
			} else if (action == 3) {
				// Puts in the raw remainder string; the watcher then divides it, so remainder 100
				// with needType 10 ends as 10 when the entry has a trolley id.
				holder.numsEdit.setText(item.getRemainder());
			}
		}
	}

	class CartCountWatcher implements TextWatcher {

		private CartViewHolder holder;
		private int position;
		/**
		 * Text last written to the cart for this row; the same text again is skipped, so a rewrite
		 * does not send a second update.
		 */
		private String lastText = "";
		private String previousText;
		private int lastPosition;
		public CartCountWatcher(CartViewHolder holder, int position) {
			this.holder = holder;
			this.position = position;
		}
		
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			
			if (items == null || items.get(position) == null) {
				return;
			}
			
			String text = s.toString();
			// 判断是否能够刷新数据
			if (TextUtils.isEmpty(text) || text.equals(lastText) || (text.equals(previousText) && position == lastPosition)) {
				return;
			}
			
			if( items.get(position).getRemainder() == null || "".equals( items.get(position).getRemainder()) ) { 
				return;
			}
			
			// needType comes from NeedType_id only when a trolley id exists, otherwise 1; integer
			// division gives the cap, so remainder 95 with needType 10 caps at 9.
			int max = Integer.valueOf(items.get(position).getRemainder());
			int needType;
			if (!TextUtils.isEmpty(items.get(position).getTrolley_id())) {
				needType = Integer.valueOf(items.get(position).getNeedType_id());
			}
			else {
				needType = 1;
			}
			int num = Integer.valueOf(text);
			int realMax = max / needType;

			// Over the cap, the text is replaced with the cap; that re-enters this method, takes
			// the else branch and stores the capped value.
			if (num > realMax) {
				// 自动修改EditText的值
				holder.numsEdit.setText("" + realMax);
			}
			else {
				// A new entry is copied field by field with the typed number and replaces the
				// fragment's entry at this position; the adapter's own item is not changed.
				ElementsBean item = new ElementsBean();
				String it = holder.numsEdit.getText().toString();
				if (!TextUtils.isEmpty(it)) {
					it.trim();
				}
				item.setNumber(it);
				item.setProductName(items.get(position).getProductName());
				item.setTrolley_id(items.get(position).getTrolley_id());
				item.setIconImageUrl(items.get(position).getIconImageUrl());
				item.setNeedNumber(items.get(position).getNeedNumber());
				item.setP_Term_id(items.get(position).getP_Term_id());
				item.setProduct_id(items.get(position).getProduct_id());
				item.setRawImageUrl(items.get(position).getRawImageUrl());
				item.setRemainder(items.get(position).getRemainder());
				item.setThumbImageUrl(items.get(position).getThumbImageUrl());
				item.setThumbSizeUrl(items.get(position).getThumbSizeUrl());
				item.setNeedType_id(items.get(position).getNeedType_id());
				CartFragment fragment = ((MainNewActivity) context).fragmentCart;
				if (fragment != null) {
					ArrayList<ElementsBean> list = fragment.cartItems;
					// An empty fragment list is left alone; otherwise the position must fall
					// inside it or set throws.
					if (!list.isEmpty()) {
						list.set(position, item);
					}
				}
				EventUtils.fCarCountPrice();
			
				lastText = text;
			}
		}
		
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
		@Override
		public void afterTextChanged(Editable s) { }
	}
	
	/**
	 * Only in edit mode, adds or removes the row's trolley id, fires the price event and redraws
	 * so the checkbox matches.
	 */
	public void toggleItemCheckedState(int position) {
		if (editMode) {
			ElementsBean item = (ElementsBean) getItem(position);
			String trolleyId = item.getTrolley_id();
			if (checkedIds.contains(trolleyId)) {
				checkedIds.remove(trolleyId);
			} else {
				checkedIds.add(trolleyId);
			}
			EventUtils.fCarCountPrice();
			notifyDataSetChanged();
		}
	}
	
	
	/**
	 * Shows the delete checkboxes and lets row taps toggle selection.
	 */
	private boolean editMode;
	/**
	 * 选择的购物车ID
	 */
	private ArrayList<String> checkedIds = new ArrayList<String>();
	
	/**
	 * Rebuilds checkedIds from every current item when true, or empties it when false; unlike
	 * toggling, no price event fires.
	 */
	public void selectAll(boolean isChecked) {
		checkedIds.clear();
		if(isChecked) {
			for (ElementsBean item : items) {
				checkedIds.add(item.getTrolley_id());
			}
		}
		notifyDataSetChanged();
	}
	
	/**
	 * The live list is returned, so a caller's changes alter the selection directly.
	 */
	public ArrayList<String> getCheckedIds() {
		return checkedIds;
	}
	
	/**
	 * Empties the selection without a redraw; the caller must notify for the checkboxes to update.
	 */
	public void clearChecked() {
		checkedIds.clear();
	}
	
	/**
	 * 设置编辑模式
	 */
	public void setMode(boolean mode) {
		// checkedIds is kept across mode changes.
		this.editMode = mode;
		notifyDataSetChanged();
	}
	/**
	 * 编辑模式
	 */
	public boolean isEditMode() {
		return editMode;
	}
}
