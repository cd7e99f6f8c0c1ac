/*
 * Binds suggested products, each an ECar.LikeElementsBean, into list rows through three
 * BaseListAdapter hooks. getItemLayoutId names the row layout, and createViewHolder gathers the
 * row's views into a holder. showData casts the item and passes it, with the holder, to bindData.
 * bindData loads the preview image, sets the title, sets the progress bar from the join rate and
 * picks the price-tier badge.
 */
package com.prisatix.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisatix.eneity.ECar;
import com.prisatix.help.ImageLoader;
import com.prisatix.help.Logger;
import com.prisatix.progressbar.MyProgressBar;
import com.prisatix.yiyuanhuopin.com.R;
import com.prisatix.yiyuanhuopin.com.base.BaseListAdapter;

import java.util.List;

public class CarProductAdapter extends BaseListAdapter {

    @Override
    public void showData(Object obj, Object data, int currentPosition) {
        bindData(obj, (ECar.LikeElementsBean) data, currentPosition);
    }

    public CarProductAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    public int getItemLayoutId(int currentPosition) {
        return R.layout.car_product_list_item;
    }

    /**
     * Each view is looked up once here, and the holder returned is the one bindData later fills.
     */
    @Override
    public Object createViewHolder(View convertView, int currentPosition) {
        CarProductViewHolder viewHolder = new CarProductViewHolder();
        viewHolder.titleView = (TextView) convertView.findViewById(R.id.titleTV); // 产品名字
        viewHolder.progressBar = (MyProgressBar) convertView.findViewById(R.id.myProgressBar); // 进度条
        viewHolder.imageView = (ImageView) convertView.findViewById(R.id.imgView); // 产品图片
        viewHolder.typeIconView = (ImageView) convertView.findViewById(R.id.iv_sum_tyep); // 10元购、100元购图标
        return viewHolder;
    }

    /**
     * Reached through showData, which passes obj along, and this method casts it back to
     * CarProductViewHolder. So obj must be a holder built by createViewHolder.
     */
    public void bindData(Object obj, ECar.LikeElementsBean info, int currentPosition) {

        CarProductViewHolder holder = (CarProductViewHolder) obj;
        // 产品预览图
        String icon = info.getLikeIconImageUrl();
        Logger.d("showData "+currentPosition+"      icon :"+icon+"            name:"+info.getLikeProductName());
        ImageLoader.loadImage(mContext,icon , holder.imageView);
        // 产品标题
        holder.titleView.setText(info.getLikeProductName());
        // 已完成比例
        int joinRate = Integer.parseInt(info.getLikeJoinRate());
        // The rate arrives as a string and is parsed first, so "45" gives progress 45. An empty or
        // non-numeric value makes Integer.parseInt throw NumberFormatException before the tier
        // badge is handled.
        holder.progressBar.setProgress(joinRate);
        // 产品类型（ 1：1元购 10：10元购 100：100元购）
        String type = info.getLikeNeedType_id();
        // An empty or null type and the type "1" both hide the badge. "10" and "100" make it
        // visible and set their own background, since the row may have been reused.
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case "1":
                    holder.typeIconView.setVisibility(View.GONE);
                    break;
                case "10":
                    holder.typeIconView.setVisibility(View.VISIBLE);
                    holder.typeIconView.setBackgroundResource(R.drawable.icon_ten_yuan);
                    break;
                case "100":
                    holder.typeIconView.setVisibility(View.VISIBLE);
                    holder.typeIconView.setBackgroundResource(R.drawable.icon_hundred_yuan);
                    break;
            }
        }else {
            holder.typeIconView.setVisibility(View.GONE);
        }
    }

    public static class CarProductViewHolder {

        TextView titleView; // 产品名字
        ImageView imageView; // 图片
        MyProgressBar progressBar; // 进度条
        public ImageView typeIconView;// 10、100元购物商品标识
    }
}
