/*
 * Handles taps on the cart's horizontal suggestions list. The tapped position indexes the
 * fragment's likeItems, and that product's id opens ProductInfoActivity with whereId "1". A
 * position outside likeItems makes get throw.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.prisatix.eneity.ECar;
import com.prisatix.yiyuanhuopin.com.ProductInfoActivity;

class CartItemClickListener implements AdapterView.OnItemClickListener {
    final CartFragment owner;

    CartItemClickListener(CartFragment cartfragment) {
        super();
        owner = cartfragment;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        ECar.LikeElementsBean likeelementsbean = owner.likeItems.get(i);
        Intent intent = new Intent(owner.getActivity(), ProductInfoActivity.class);
        intent.putExtra("whereId", "1");
        intent.putExtra("p_pt_id", likeelementsbean.getLikeProduct_id());
        owner.startActivity(intent);
    }
}
