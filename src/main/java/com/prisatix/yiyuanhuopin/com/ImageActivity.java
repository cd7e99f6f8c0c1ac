/*
 * Lists a product's pictures in a ListView backed by ImageGridAdapter, using the ProDetailsInfo
 * passed in the "prodetInfo" serializable extra. Both the return row and the back key finish the
 * screen and call AppUtils.preEnter.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.prisatix.adapter.ImageGridAdapter;
import com.prisatix.eneity.ProDetailsInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends SwipeBackActivity  {

	private RelativeLayout returnLayout;
	private ListView imageListView;
	List<ProDetailsInfo.PicUrlEntity> picUrls = new ArrayList<ProDetailsInfo.PicUrlEntity>();
	ProDetailsInfo details = new ProDetailsInfo();
	ImageGridAdapter adapter;

	@Override protected void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.image_info);
		// Replaces the default instance from the field initialiser. This must come before
		// initViews, which reads getPicUrl from it.
		details = (ProDetailsInfo) getIntent().getSerializableExtra("prodetInfo");
		initViews();
	}

	private void initViews() {
		returnLayout = (RelativeLayout)findViewById(R.id.returnBtn);
		returnLayout.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View arg0) {
				ImageActivity.this.finish();
				AppUtils.preEnter(ImageActivity.this);
			}
		});
		imageListView = (ListView)findViewById(R.id.imgList);
		// The list shown is whatever getPicUrl returns.
		picUrls = details.getPicUrl();
		adapter = new ImageGridAdapter(this, picUrls);
		imageListView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	//返回键
	@Override public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the screen with the same transition as the return row; other keys go to
		// the superclass.
		boolean flag = false;
		if(keyCode == KeyEvent.KEYCODE_BACK){//返回
			this.finish();
			AppUtils.preEnter(this);
			flag = true;
		}else{
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}
}
