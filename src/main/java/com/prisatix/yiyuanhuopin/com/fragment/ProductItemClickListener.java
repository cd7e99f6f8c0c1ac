/*
 * Opens the product detail page for a tapped row of the home list.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.prisatix.help.Logger;
import com.prisatix.help.AppUtils;
import com.prisatix.view.adapter.BaseRecyclerAdapter;
import com.prisatix.yiyuanhuopin.com.ProductInfoActivity;

class ProductItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {

    final HomeFragment owner;

    ProductItemClickListener(HomeFragment homefragment) {
        super();
        owner = homefragment;
    }

    /**
     * Returns false, so long presses are not consumed.
     */
    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int i) {
        return false;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int i) {
        // Positions 0 and 1 are ignored, and each later row maps to productList[i - 2]. For
        // example, position 5 opens productList.get(3).
        if (i <= 1) {
            return;
        }
        int j = i - 2;
        // The intent is kept on the owner's intent field rather than in a local variable.
        owner.intent = new Intent(owner.getActivity(), ProductInfoActivity.class);
        Logger.d((new StringBuilder()).append(j).toString());
        owner.intent.putExtra("whereId", "1");
        owner.intent.putExtra("p_pt_id", owner.productList.get(j).getProduct_id());
        owner.startActivity(owner.intent);
        AppUtils.nextEnter(owner.getActivity());
    }
}
