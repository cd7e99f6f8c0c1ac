/*
 * Binds show-off posts to list rows: avatar, name, date, text, a term-and-product line, an image
 * grid sized by picture count and a like control. The adapter is its own click listener and routes
 * taps on the row, share and product areas by view id, reading the post back from the view's tag.
 * Like taps go to the login screen when the post has no like state or directZan is set. Otherwise
 * ZanClickListener calls addZan, which sends the request, and AddCarCallback then calls
 * updateZanView to mark the item liked and patch the visible row.
 */
package com.prisatix.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.prisatix.api.ShowApi;
import com.prisatix.eneity.EAddCar;
import com.prisatix.eneity.ESunInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.help.ImageLoader;
import com.prisatix.help.Logger;
import com.prisatix.help.MyGridView;
import com.prisatix.help.PrefsHelper;
import com.prisatix.yiyuanhuopin.com.Center_LoginActivity;
import com.prisatix.yiyuanhuopin.com.F_SunInfoActivity;
import com.prisatix.yiyuanhuopin.com.MainNewActivity;
import com.prisatix.yiyuanhuopin.com.ProductInfoActivity;
import com.prisatix.yiyuanhuopin.com.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * ClassName: 晒单信息    适配器
 */
public class SunInfoAdapter extends BaseAdapter implements View.OnClickListener{

	private Context context;
	private LayoutInflater inflater;
	/**
	 * Package-visible so AddCarCallback can read an item's like state. addData clears and appends
	 * to this same list object passed to the constructor, so that list must be modifiable.
	 */
	List<ESunInfo.ElementsBean> items = new ArrayList<ESunInfo.ElementsBean>(); // 数据集合
	List<ESunInfo.ElementsBean.PicUrlBean> picUrls;//晒单图片集合
	private int screenWidth;
	private final HttpUtils httpUtils;
	private boolean directZan;
	private String memberId;
	/**
	 * When null, rows hide the like control and updateZanView does nothing at all, because the
	 * list is needed to find the on-screen row.
	 */
	private ListView listView;

	public SunInfoAdapter(Context context, List<ESunInfo.ElementsBean> items,boolean directZan,ListView listView) {
		this.context = context;
		this.items = items;
		this.picUrls=new ArrayList<ESunInfo.ElementsBean.PicUrlBean>();
		this.inflater = LayoutInflater.from(context);
		this.screenWidth= AppUtils.getGridItemWidth();
		this.directZan=directZan;
		this.httpUtils = new HttpUtils();
		this.memberId = AppUtils.getEncodedMetaData(context, PrefsHelper.getString(context,"memberId"));
		this.listView=listView;
	}
	
	/**
	 * With refresh true the current items are dropped before the new ones are appended, which
	 * reloads the list; with false a page is appended. In both cases the list redraws.
	 */
	public void addData(List<ESunInfo.ElementsBean> items, boolean refresh){
		if (refresh){
			this.items.clear();
		}
		this.items.addAll(items);
		notifyDataSetChanged();
	}


	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int i) {
		return items == null ? null : items.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(final int position, View convertView, ViewGroup viewGroup) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.f_sun_list_item, null);
			holder.headImage = (CircleImageView) convertView.findViewById(R.id.headImg);
			holder.nameText = (TextView) convertView.findViewById(R.id.tv_name);
			holder.addressText = (TextView) convertView.findViewById(R.id.tv_address);
			holder.dateText = (TextView) convertView.findViewById(R.id.tv_date);
			holder.commentText = (TextView) convertView.findViewById(R.id.tv_comment);
			holder.zanText = (TextView)convertView.findViewById(R.id.tv_addZan);
			holder.zanIcon = (ImageView)convertView.findViewById(R.id.iv_addZan);
			holder.productText = (TextView) convertView.findViewById(R.id.tv_product);
			holder.shareLayout = (LinearLayout)convertView.findViewById(R.id.ll_share);
			holder.shishouqiLayout=(LinearLayout)convertView.findViewById(R.id.ll_shishouqi);
			holder.zanLayout=(LinearLayout)convertView.findViewById(R.id.ll_addZan);
			holder.gridView = (MyGridView)convertView.findViewById(R.id.gridView);
			// Each inflated row gets its own image adapter once, with no data. Later binds only
			// hand it the post's pictures through setDatas.
			holder.gridView.setAdapter(new SunImageAdapter(context, null,AppUtils.getGridItemWidth()));
			holder.rootView=convertView.findViewById(R.id.ll_root);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder)convertView.getTag();
		}

		final ESunInfo.ElementsBean item = items.get(position);
		ImageLoader.loadImage(context, item.getGainImgurl(), holder.headImage);
		
		// A post with null or empty pictures hides the grid. The other branch has to make it
		// visible again because the row may be recycled from such a post.
		if (item.getPicUrl()==null || item.getPicUrl().size()==0 ){
			holder.gridView.setVisibility(View.GONE);
		}else{
			holder.gridView.setVisibility(View.VISIBLE);
			((SunImageAdapter)holder.gridView.getAdapter()).setDatas(item.getPicUrl());
			

			// 单张图片单列显示，多张图片两列显示
			if (item.getPicUrl().size()==1){
				// The grid is made exactly one item wide. screenWidth holds the grid item width
				// from AppUtils, not the full screen width.
				holder.gridView.setNumColumns(1);
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.gridView.getLayoutParams();
				int uwidth=screenWidth;//gridView的宽
                params.width=uwidth;	
				
			}
			else if (item.getPicUrl().size()==4){
				// Four pictures form a 2 by 2 block two item widths plus a 5 dip gap wide, so an
				// item width of 300 and a 10 pixel gap give a width of 610.
				holder.gridView.setNumColumns(2);
				LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.gridView.getLayoutParams();
				int uwidth=(int) (screenWidth*2+AppUtils.dipToPx(5, context));//gridView的宽
                params.width=uwidth;
			}else {
                // Any other count of two or more uses the same two-column width, so five pictures
                // fill three rows.
                holder.gridView.setNumColumns(2);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.gridView.getLayoutParams();
                int uwidth=(int) (screenWidth*2+AppUtils.dipToPx(5, context));//gridView的宽
                params.width=uwidth;
            }
		}
		
		holder.nameText.setText(item.getGainNickname());
		holder.dateText.setText(item.getShowDate());
		holder.commentText.setText(item.getKeyWord());
		holder.productText.setText("(第"+items.get(position).getTermNumber()+"期)"+items.get(position).getProductName());
		
		if (listView==null){
			holder.zanLayout.setVisibility(View.GONE);
		}else{
			holder.zanLayout.setVisibility(View.VISIBLE);
			// addZan is "1" when the post is already liked and "0" when it is not. An unliked post
			// with a count of "0" shows the label without a number. A null or empty value means no
			// like state and is handled below.
			String addZan=item.getAddZan();
			//如果是已赞
			if ("1".equals(addZan)){
				holder.zanText.setText("攒人气("+items.get(position).getZanCount()+")");
				holder.zanIcon.setImageResource(R.drawable.like_icon_h);
			}else if ("0".equals(addZan)){
				holder.zanIcon.setImageResource(R.drawable.like_icon_n);
				if ("0".equals(item.getZanCount())) {
					holder.zanText.setText("攒人气");
				}else{
					holder.zanText.setText("攒人气("+item.getZanCount()+")");
				}
			}
			System.out.println("ssssssssssssssssssaddZan  "+addZan);
			// With no like state the row shows the count with the plain icon, and a tap goes
			// through onClick to the login screen.
			if(TextUtils.isEmpty(addZan)){
				holder.zanText.setText("攒人气("+item.getZanCount()+")");
				holder.zanIcon.setImageResource(R.drawable.like_icon_n);
				holder.zanLayout.setOnClickListener(this);
			} else {
				// With directZan set, taps also go to the login screen. Only otherwise does a tap
				// send a like request for this position.
				if (directZan) {
					holder.zanLayout.setOnClickListener(this);
				} else {
					holder.zanLayout.setOnClickListener(new ZanClickListener(this, position));
				}
			}
		}
		
		
		// Listeners and tags are set again on every call because the row may be recycled. onClick
		// reads the post back from the tag of the view that was tapped.
		holder.rootView.setOnClickListener(this);
		holder.shareLayout.setOnClickListener(this);
		holder.shishouqiLayout.setOnClickListener(this);
		holder.rootView.setTag(item);
		holder.shareLayout.setTag(item);
		holder.shishouqiLayout.setTag(item);
		return convertView;
	}
	
	@Override
	public void onClick(View v) {
		// The like layout never gets a tag, so bean is null for it, but that branch does not use
		// bean. Each branch that starts an activity casts context to Activity, so the adapter must
		// be built with an Activity.
		ESunInfo.ElementsBean bean=(ESunInfo.ElementsBean)v.getTag();
		Intent intent=new Intent();
		switch(v.getId()){
		case R.id.ll_root:
			intent.setClass(context, F_SunInfoActivity.class);
			intent.putExtra("sunInfo", bean);
			context.startActivity(intent);
			AppUtils.nextEnter((Activity)context);
			break;
			
		case R.id.ll_share:
			MainNewActivity.showShare(0,"http://www.shop.example?td_id="+AppUtils.getShareCode()+"&show_id="+bean.getShow_id());
			break;
			
		case R.id.ll_shishouqi:
			intent.setClass(context, ProductInfoActivity.class);
			intent.putExtra("whereId", "1");
			intent.putExtra("p_pt_id", bean.getProduct_id());
			context.startActivity(intent);
			AppUtils.nextEnter((Activity)context);
			break;
			
		case R.id.ll_addZan:
			intent.setClass(context, Center_LoginActivity.class);
			context.startActivity(intent);
			AppUtils.nextEnter((Activity)context);
			AppUtils.showToast("登录才能点赞！！");
			break;
		}
		
		
	}


	final void addZan(int position) {

		// A post already marked "1" sends no request, so taps after a successful like do nothing.
		// The position travels to AddCarCallback so the reply can find the row.
		if(!"1".equals(items.get(position).getAddZan())){
			Logger.d("=========== add        id :"+items.get(position).getShow_id() );
			ShowApi.addShowZan(items.get(position).getShow_id(),new AddCarCallback(this, EAddCar.class,position));
		}
	}


	final void updateZanView(int position) {
		System.out.println("updataaaaaaaaaaaaa "+position);

		if (listView!=null){
			// Maps the adapter position to a child index. For example, position 12 with first
			// visible 10 and one header gives child 3. A row no longer on screen only has its model updated.
			int firstPosition = listView.getFirstVisiblePosition();
			int wantedPosition = position - firstPosition + listView.getHeaderViewsCount(); // 该条目在listView子View中的位置

			View wantedView = listView.getChildAt(wantedPosition);
			TextView zanText = wantedView == null ? null : (TextView)wantedView.findViewById(R.id.tv_addZan);
			ImageView zanIcon = wantedView == null ? null : (ImageView)wantedView.findViewById(R.id.iv_addZan);
			ESunInfo.ElementsBean elementsBean = (ESunInfo.ElementsBean)this.getItem(position);
			elementsBean.setAddZan("1");// 点赞成功
			// The count must be a decimal integer string or Integer.valueOf throws; for example
			// "12" becomes "13". Setting addZan to "1" first also stops addZan from sending again.
			String newZanCount= Integer.valueOf(Integer.valueOf(elementsBean.getZanCount()).intValue() + 1).toString();
			elementsBean.setZanCount(newZanCount);

			if (zanText!=null){
				zanText.setText("攒人气("+newZanCount+")");
			}
			if (zanIcon!=null){
				zanIcon.setImageResource(R.drawable.like_icon_h);
			}


		}
	}
		
		
	public static class ViewHolder {
		CircleImageView headImage;
		TextView nameText;
		TextView addressText;
		TextView dateText;
		TextView commentText;
		TextView zanText;
		ImageView zanIcon;
		TextView productText;
		LinearLayout shareLayout;
		LinearLayout shishouqiLayout;
		public LinearLayout zanLayout;
		MyGridView gridView;
		View rootView;
	}

}
