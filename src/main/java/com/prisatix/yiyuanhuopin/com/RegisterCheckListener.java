/*
 * Ties the agreement checkbox to registration. Checking sets agreed and gives gainCodeButton its
 * normal drawable. Unchecking clears agreed and paints the button with the pressed-state color.
 */
package com.prisatix.yiyuanhuopin.com;

import android.widget.CompoundButton;

class RegisterCheckListener implements CompoundButton.OnCheckedChangeListener {

	final Center_RegisterActivity activity;
	
	RegisterCheckListener(Center_RegisterActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			activity.agreed = true;
			activity.gainCodeButton
					.setBackgroundResource(R.drawable.register_btn01_img);
		} else {
			activity.agreed = false;
			activity.gainCodeButton
					.setBackgroundResource(R.color.backgroundColorPress);
		}
	}

}
