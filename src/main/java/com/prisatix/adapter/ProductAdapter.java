/*
 * List adapter for product rows with picture, name, value, join count, remaining count, progress
 * bar and a type badge. refreshData replaces or extends the backing list and redraws; bindView
 * fills a cached holder and attaches fresh click listeners, one on the cart icon and one on the
 * info area. Cart clicks call joinCart on the hosting activity with the product id, and info
 * clicks open the product detail screen.
 */
package com.prisatix.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prisatix.eneity.EProductList;
import com.prisatix.help.ImageLoader;
import com.prisatix.progressbar.MyProgressBar;
import com.prisatix.yiyuanhuopin.com.H_GoodsTypeActivity;
import com.prisatix.yiyuanhuopin.com.ProductInfoActivity;
import com.prisatix.yiyuanhuopin.com.R;
import com.prisatix.yiyuanhuopin.com.base.BaseListAdapter;

import java.util.List;

public class ProductAdapter extends BaseListAdapter {
    public ProductAdapter(Context context, List list) {
        super(context, list);
    }

    /**
     * With init true the list is cleared first, so loading a page of 10 with init true and then
     * another 10 with init false leaves 20 rows; init true both times leaves 10.
     */
    public void refreshData(List<EProductList.ElementsBean> data, boolean init) {
        if (init) {
            getDataList().clear();
        }
        getDataList().addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemLayoutId(int type) {
        return R.layout.h_pro_list_item;
    }

    @Override
    public Object createViewHolder(View v, int type) {
        ProductViewHolder viewHolder = new ProductViewHolder();
        viewHolder.titleView = (TextView) v.findViewById(R.id.titleTV);
        viewHolder.joinView = (TextView) v.findViewById(R.id.joinNumTV);
        viewHolder.remainView = (TextView) v.findViewById(R.id.remNumTV);
        viewHolder.allView = (TextView) v.findViewById(R.id.allTV);
        viewHolder.progressBar = (MyProgressBar) v.findViewById(R.id.myProgressBar);
        viewHolder.imageView = (ImageView) v.findViewById(R.id.imgView);
        viewHolder.cartView = (ImageView) v.findViewById(R.id.cartImg);
        viewHolder.typeIcon = (ImageView) v.findViewById(R.id.iv_sum_tyep);
        viewHolder.infoLayout = (RelativeLayout) v.findViewById(R.id.infoRel);
        return viewHolder;
    }

    @Override
    public void showData(Object viewHolder, Object data, int position) {
        bindView(viewHolder, (EProductList.ElementsBean) data, position);
    }

    public void bindView(Object _viewHolder, final EProductList.ElementsBean lb, int position) {
        ProductViewHolder viewHolder = (ProductViewHolder) _viewHolder;
        ImageLoader.displayImage(mContext, lb.getIconImageUrl(), viewHolder.imageView);
        viewHolder.titleView.setText(lb.getProductName());
        // The value is a whole amount with a fixed .00 suffix, so need number 5 reads ￥5.00.
        viewHolder.allView.setText("价值：￥" + lb.getNeedNumber() + ".00");
        //已参与
        String temp = "已参与：<font color='#4BA9E5'>" + lb.getJoinNumber() + "</font> 人次";
        viewHolder.joinView.setText(Html.fromHtml(temp));
        //剩余
        temp = "剩余：<font color='#4BA9E5'>" + lb.getRemainder() + "</font>";
        viewHolder.remainView.setText(Html.fromHtml(temp));
        //进度
        int percentage = Integer.parseInt(lb.getJoinRate());
        // The join rate must be an integer string such as 37; 37.5 or an empty string makes
        // parseInt throw NumberFormatException before the row is bound.
        viewHolder.progressBar.setProgress(percentage);
        //购物车
        viewHolder.cartView.setOnClickListener(new ProductClickListener(viewHolder, lb, 0));
        //点击
        viewHolder.infoLayout.setOnClickListener(new ProductClickListener(viewHolder, lb, 1));
        //标题icon
        String icon = lb.getNeedType_id();
        // Code 1 hides the badge, 10 and 100 show their badge images, and an empty code hides it;
        // any other code leaves the visibility and image the recycled row had.
        if (!TextUtils.isEmpty(icon)) {
            switch (icon) {
                case "1":
                    viewHolder.typeIcon.setVisibility(View.GONE);
                    break;
                case "10":
                    viewHolder.typeIcon.setVisibility(View.VISIBLE);
                    viewHolder.typeIcon.setBackgroundResource(R.drawable.icon_ten_yuan);
                    break;
                case "100":
                    viewHolder.typeIcon.setVisibility(View.VISIBLE);
                    viewHolder.typeIcon.setBackgroundResource(R.drawable.icon_hundred_yuan);
                    break;
            }
        } else {
            viewHolder.typeIcon.setVisibility(View.GONE);
        }
    }

    /**
     * A new listener is made on every bind, so a recycled row acts on the product it now shows.
     * Kind 0 is the cart action; any other value opens the details.
     */
    class ProductClickListener implements View.OnClickListener {
        private ProductViewHolder holder;
        private int kind;
        private EProductList.ElementsBean product;

        public ProductClickListener(ProductViewHolder holder, EProductList.ElementsBean lb, int kind) {
            this.holder = holder;
            this.kind = kind;
            this.product = lb;
        }

        @Override
        public void onClick(View v) {
            // Cart clicks need mContext to be an H_GoodsTypeActivity; from any other context the
            // cast throws ClassCastException.
            if (kind == 0) {
                ((H_GoodsTypeActivity) mContext).joinCart(product.getProduct_id());
            } else {
                Intent intent = new Intent(mContext, ProductInfoActivity.class);
                // The detail screen gets whereId 1 and the product id under p_pt_id.
                intent.putExtra("whereId", "1");
                intent.putExtra("p_pt_id", product.getProduct_id());
                mContext.startActivity(intent);
            }
        }

    }

    public class ProductViewHolder {
        ImageView imageView;
        TextView titleView;
        TextView remainView;
        TextView allView;
        TextView joinView;
        MyProgressBar progressBar;
        ImageView cartView;
        public ImageView typeIcon;
        RelativeLayout infoLayout;
    }
}
