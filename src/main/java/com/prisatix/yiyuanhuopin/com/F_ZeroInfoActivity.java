/*
 * A participation-info screen with a back control and two buttons: the number button opens
 * F_SeeIndNumActivity with the forward transition, and the back control and the back key both
 * finish with the exit transition.
 */
package com.prisatix.yiyuanhuopin.com;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.prisatix.help.AppUtils;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

/**
 * 0元购商品参与信息
 *
 */
public class F_ZeroInfoActivity extends SwipeBackActivity implements View.OnClickListener {
	
	private RelativeLayout returnLayout;
	private Button seeNumBtn,indShaBtn;
	/**
	 * Reused for each navigation; it is rebuilt on every tap rather than kept between them.
	 */
	Intent intent = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.f_zero_info);
		init();
	}
	
	public void init(){
		returnLayout = (RelativeLayout)findViewById(R.id.returnBtn);
		returnLayout.setOnClickListener(this);
		seeNumBtn = (Button)findViewById(R.id.seeNumBtn);
		indShaBtn = (Button)findViewById(R.id.indshaBtn);
		seeNumBtn.setOnClickListener(this);
		indShaBtn.setOnClickListener(this);
		
		
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.returnBtn:
			finish();
			AppUtils.preEnter(F_ZeroInfoActivity.this);
			break;
		case R.id.seeNumBtn:
			intent = new Intent(F_ZeroInfoActivity.this,F_SeeIndNumActivity.class);
			startActivity(intent);
			AppUtils.nextEnter(F_ZeroInfoActivity.this);
			break;
			
		default:
			break;
		}
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true keeps the default back handling from also running.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			AppUtils.preEnter(F_ZeroInfoActivity.this);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
