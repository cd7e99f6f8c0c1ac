/*
 * List adapter that shows one picture per row. Each row's ImageView is looked up once when its
 * holder is created, and binding loads the item's raw image URL into it through ImageLoader.
 */
package com.prisatix.adapter;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.prisatix.eneity.ESunInfo;
import com.prisatix.help.ImageLoader;
import com.prisatix.yiyuanhuopin.com.R;
import com.prisatix.yiyuanhuopin.com.base.BaseListAdapter;

import java.util.List;

public class ImageListAdapter extends BaseListAdapter {
    int screenWidth;

    public ImageListAdapter(Context context, List list) {
        super(context, list);
        screenWidth = ((WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
    }

    @Override
    public int getItemLayoutId(int type) {
        return R.layout.image_list_item;
    }

    @Override
    public Object createViewHolder(View v, int type) {
        // The holder keeps the ImageView reference so binding needs no further view lookup.
        ImageViewHolder viewHolder = new ImageViewHolder();
        viewHolder.imageView = (ImageView) v.findViewById(R.id.imgView);
        return viewHolder;


    }

    @Override
    public void showData(Object viewHolder, Object data, int position) {
        // Every list item must be a PicUrlBean; any other type fails this cast with a
        // ClassCastException.
        bindView(viewHolder, (ESunInfo.ElementsBean.PicUrlBean) data, position);
    }

    public void bindView(Object _viewHolder, final ESunInfo.ElementsBean.PicUrlBean lb, int position) {
        ImageViewHolder viewHolder = (ImageViewHolder) _viewHolder;
        // Only the image is bound; the position argument is not used.
        ImageLoader.displayImage(mContext, lb.getRawImageUrl(), viewHolder.imageView);
    }

    public class ImageViewHolder {
        ImageView imageView;
    }
}
