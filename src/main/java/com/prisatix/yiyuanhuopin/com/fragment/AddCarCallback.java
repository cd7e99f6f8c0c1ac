/*
 * Handles the response to a cart-change request made by CartFragment. It re-enables the edit
 * button, ends edit mode in the cart adapter and, when owner.checkResult accepts the result,
 * clears the checked ids and reloads the cart from page 1.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import com.prisatix.eneity.EAddCar;
import com.prisatix.event.EventUtils;
import com.prisatix.net.JsonRequestCallback;

/** Reports add-cart response back to the owning fragment. */
class AddCarCallback extends JsonRequestCallback<EAddCar> {
    final CartFragment owner;

    AddCarCallback(CartFragment owner, Class dataClass) {
        super(dataClass);
        this.owner = owner;
    }

    @Override
    public void onSuccess(EAddCar car) {
        owner.editBtn.setEnabled(true);
        EventUtils.fCarComplete();
        owner.cartAdapter.setMode(false);
        // Selection and paging are reset only for an accepted result, so a rejected request keeps
        // the user's checked ids.
        if (owner.checkResult(car)) {
            owner.cartAdapter.getCheckedIds().clear();
            owner.pageIndex = 1;
            owner.loadCartList();
        }
    }

    @Override
    public void onParseFailed() {
        owner.editBtn.setEnabled(true);
    }
}
