/*
 * Handles one page of the product-list response. On page 1 it clears the loaded ids and both
 * product lists. It then takes the page's elements as newProducts and shows the no-more footer on
 * an empty page or a zero count. appendProducts then gets the batch. A parse failure shows the
 * footer error and stops the spinner.
 */
package com.prisatix.yiyuanhuopin.com.fragment;

import com.prisatix.eneity.EProductList;
import com.prisatix.net.JsonRequestCallback;

class ProductListCallback extends JsonRequestCallback<EProductList> {
    final HomeFragment homeFragment;

    ProductListCallback(HomeFragment fragment, Class beanClass) {
        super(beanClass);
        homeFragment = fragment;
    }

    @Override
    public void onSuccess(EProductList result) {
        homeFragment.refreshLayout.setRefreshing(false);
        if (homeFragment.checkResult(result)) {
            // The count string is parsed with Integer.valueOf, so a null or non-numeric count
            // throws before any list changes.
            homeFragment.productCount = Integer.valueOf(result.getCount());
            if(homeFragment.productCount > 0) {
                if(homeFragment.pageNo == 1) {
                    homeFragment.loadedIds.clear();
                    homeFragment.newProducts.clear();
                    homeFragment.productList.clear();
                }

                // newProducts is replaced by reference, so the page-1 clear empties the previous
                // list object, not the new page.
                homeFragment.newProducts = result.getElements();
                if(homeFragment.newProducts == null || homeFragment.newProducts.size() == 0) {
                    homeFragment.footerView.showNoMore();
                }

            }
            else {
                // With a count of 0, the current batch is emptied, so appendProducts is handed no
                // new products.
                homeFragment.newProducts.clear();
                homeFragment.footerView.showNoMore();
            }

            homeFragment.appendProducts();
        }

    }

    @Override
    public void onParseFailed() {
        homeFragment.footerView.showError();
        homeFragment.refreshLayout.setRefreshing(false);
    }
}
