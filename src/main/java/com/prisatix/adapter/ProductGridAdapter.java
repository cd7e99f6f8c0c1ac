/*
 * Grid adapter for products built on LayoutAdapter: convert fills each cell through the chained
 * CommonViewHolder setters with name, join and remaining counts, an HTML progress label, the
 * progress bar and the picture, then sets the type badge. The add area gets a listener that sends
 * signed-out users to the login screen and otherwise passes the product id and the cell's picture
 * to the hosting activity's joinCart.
 */
package com.prisatix.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.prisatix.eneity.EProductList;
import com.prisatix.help.UserPrefs;
import com.prisatix.view.adapter.LayoutAdapter;
import com.prisatix.view.adapter.base.CommonViewHolder;
import com.prisatix.yiyuanhuopin.com.Center_LoginActivity;
import com.prisatix.yiyuanhuopin.com.MainNewActivity;
import com.prisatix.yiyuanhuopin.com.R;

import java.util.List;

public class ProductGridAdapter extends LayoutAdapter<EProductList.ElementsBean> {

    public ProductGridAdapter(Context context, int layoutId, List<EProductList.ElementsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(CommonViewHolder viewHolder, EProductList.ElementsBean element, int position) {
        //显示数据
        //进度
        int percentage = Integer.parseInt(element.getJoinRate());
        // The rate must parse as an integer; 40 gives a label ending in a blue 40%, and the same
        // value drives the progress bar.
        String joinRate = "开奖进度 <font color='#0000FF'> " + percentage + "%</font>";
        viewHolder.setText(R.id.titleTV, element.getProductName())
                .setText(R.id.joinTV, "已参与" + element.getJoinNumber())
                .setText(R.id.remTV, "剩余" + element.getRemainder())
                .setText(R.id.progressTV, Html.fromHtml(joinRate))
                .setProgress(R.id.myProgressBar, percentage)
                .setImage(context, R.id.imgView, element.getIconImageUrl());
        ImageView typeIcon = (ImageView) viewHolder.getView(R.id.iv_sum_tyep);
        ImageView imageView = (ImageView) viewHolder.getView(R.id.imgView);

        //div加入购物车
        viewHolder.getView(R.id.addLin).setOnClickListener(new JoinCartListener(element.getProduct_id(), imageView));

        //标题icon
        String icon = element.getNeedType_id();
        // An empty type hides the icon; unknown codes leave its visibility as the recycled cell had it.
        if (!TextUtils.isEmpty(icon)) {
            switch (icon) {
                case "1":
                    typeIcon.setVisibility(View.GONE);
                    break;
                case "10":
                    typeIcon.setVisibility(View.VISIBLE);
                    typeIcon.setBackgroundResource(R.drawable.icon_ten_yuan);
                    break;
                case "100":
                    typeIcon.setVisibility(View.VISIBLE);
                    typeIcon.setBackgroundResource(R.drawable.icon_hundred_yuan);
                    break;
            }
        } else {
            typeIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the product id and picture of the cell it was made for; a new one is set on every
     * convert, so recycled cells act on their current product.
     */
    class JoinCartListener implements View.OnClickListener {
        private String productId;
        private ImageView imageView;

        public JoinCartListener(String productId, ImageView imageView) {
            this.imageView = imageView;
            this.productId = productId;
        }

        @Override
        public void onClick(View v) {
            // Adding needs context to be a MainNewActivity; from any other context the cast below
            // throws ClassCastException.
            String aid = UserPrefs.getAccountId();
            // A null or empty account id counts as signed out: the login screen opens and nothing
            // is added.
            if (aid == null || "".equals(aid)) {
                Intent intent = new Intent(context, Center_LoginActivity.class);
                context.startActivity(intent);
                return;
            }
            ((MainNewActivity) context).joinCart(productId, imageView);
        }
    }
}
