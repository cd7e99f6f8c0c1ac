/*
 * Opens the code list screen for the current product term. It packs the term number, the product
 * name, the count of lucky numbers and the raw lucky-number string into a record entity, passed as
 * the "recordInfo" extra.
 */
package com.prisatix.yiyuanhuopin.com;

import android.content.Intent;
import android.view.View;

import com.prisatix.eneity.EIndianaInfo;
import com.prisatix.eneity.PromotBean;

/**
 * Go to my lucky number list view.
 */
class LuckyNumbersClickListener implements View.OnClickListener {
	final PromotInfoCallback parent;
	final String[] luckyNumbers;
	final PromotBean promotBean;

	LuckyNumbersClickListener(PromotInfoCallback callback, String[] luckyNumbers, PromotBean promotBean) {
		this.parent = callback;
		this.luckyNumbers = luckyNumbers;
		this.promotBean = promotBean;
	}

	@Override
	public void onClick(View v) {
		EIndianaInfo.ElementsEntity entity = new EIndianaInfo.ElementsEntity();
		entity.setTermNumber(parent.activity.productInfo.getTermNumber());
		entity.setProductName(parent.activity.productInfo.getProductName());
		// The join number is the count of split numbers; e.g. "12,34,56" gives "3".
		entity.setJoinNumber(luckyNumbers.length + "");
		entity.setLuckyNumberCollection(promotBean.getLuckyNumbers());
		parent.activity.navIntent = new Intent(parent.activity, Center_MyCodeActivity.class);
		parent.activity.navIntent.putExtra("recordInfo", entity);
		parent.activity.startActivity(parent.activity.navIntent);
	}
}
