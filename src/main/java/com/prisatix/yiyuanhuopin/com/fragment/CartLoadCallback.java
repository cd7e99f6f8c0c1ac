/*
 * Copies a cart-list page response into CartFragment's shared fields (goodsCount, cartItems,
 * levelIndex, likeItems) and then posts message 1001 to the fragment's handler, which applies them
 * to the views. A response for page 1 first empties the selected and cart lists. A failed parse
 * only stops the refresh spinner.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import com.prisatix.eneity.ECar;
import com.prisatix.net.JsonRequestCallback;

import java.util.ArrayList;

/** Reports cart-list response back to the owning fragment. */
class CartLoadCallback extends JsonRequestCallback<ECar> {
    final CartFragment owner;

    CartLoadCallback(CartFragment owner, Class dataClass) {
        super(dataClass);
        this.owner = owner;
    }

    @Override
    public void onSuccess(ECar car) {
        if (owner.checkResult(car)) {
            owner.goodsCount = Integer.valueOf(car.getCount());
            if (owner.pageIndex == 1) {
                if (owner.selectedItems != null) {
                    owner.selectedItems.clear();
                }
                if (owner.cartItems != null) {
                    owner.cartItems.clear();
                }
            }
            if (owner.goodsCount > 0) {
                // The list is replaced by this response's elements rather than appended, so
                // cartItems holds only the latest page.
                owner.cartItems = (ArrayList) car.getElements();
            } else {
                owner.cartItems.clear();
            }

            // If likeCount is not a number, the cart views are still refreshed through message
            // 1001, but emptyView is hidden and the like list is skipped.
            try {
                owner.levelIndex = Integer.valueOf(car.getLikeCount());
            } catch (Exception e) {
                owner.handler.sendEmptyMessage(1001);
                if (owner.emptyView != null) {
                    owner.emptyView.setVisibility(8);
                }
                return;
            }

            // emptyView is shown (0, VISIBLE) only when levelIndex is positive. For example,
            // likeCount "3" shows it and "0" hides it (8, GONE).
            owner.emptyView.setVisibility(owner.levelIndex > 0 ? 0 : 8);

            if (owner.levelIndex > 0) {
                owner.likeItems = car.getLikeElements();
            }
            owner.handler.sendEmptyMessage(1001);
        }
    }

    @Override
    public void onParseFailed() {
        owner.refreshLayout.setRefreshing(false);
    }
}
