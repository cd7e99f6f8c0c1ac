/*
 * Shows the user's participation message for the product. When the user has joined, it fills a
 * grid with up to four lucky numbers and wires the check text to open the full list.
 */
package com.prisatix.yiyuanhuopin.com;

import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.prisatix.adapter.CodeAdapter;
import com.prisatix.eneity.PromotBean;
import com.prisatix.net.JsonRequestCallback;

/**
 * Promotion message callback handler.
 */
class PromotInfoCallback extends JsonRequestCallback<PromotBean> {
	final ProductInfoActivity activity;

	PromotInfoCallback(ProductInfoActivity activity, Class<PromotBean> clazz) {
		super(clazz);
		this.activity = activity;
	}

	@Override
	public void onSuccess(PromotBean promotBean) {
		if (activity.checkResult(promotBean)) {
			activity.promptLayout.setVisibility(View.VISIBLE);
			activity.promptText.setText(Html.fromHtml(promotBean.getJoinMsg()));
			// An empty or "0" join count means no participation; the prompt is hidden only when
			// whereId is "0", otherwise the message alone stays visible.
			if (TextUtils.isEmpty(promotBean.getJoinCount()) || "0".equals(promotBean.getJoinCount())) {
				if ("0".equals(activity.whereId)) {
					activity.promptLayout.setVisibility(View.GONE);
				}
			} else {
				activity.promptText.setGravity(Gravity.START);
				activity.gridView.setVisibility(View.VISIBLE);
				activity.checkText.setVisibility(View.VISIBLE);
				// Numbers arrive comma-separated; e.g. "5,8,13" fills code[0..2] and leaves
				// code[3] null, while six numbers keep only the first four.
				String[] numbers = promotBean.getLuckyNumbers().split("\\,");
				String[] code = new String[4];
				// copy at most the first four numbers
				for (int i = 0; i < numbers.length; i++) {
					code[i] = numbers[i];
					if (i == 3) break;
				}
				CodeAdapter codeAdapter = new CodeAdapter(activity, code);
				codeAdapter.setBackgroundColor(activity.getResources().getColor(R.color.appback));
				activity.gridView.setAdapter(codeAdapter);
				// The listener gets the full split array, not the four-slot preview.
				activity.checkText.setOnClickListener(new LuckyNumbersClickListener(this, numbers, promotBean));
			}
		}
	}

	@Override
	public void onParseFailed() {
	}
}
