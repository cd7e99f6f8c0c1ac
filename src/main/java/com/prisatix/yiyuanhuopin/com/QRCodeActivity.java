/*
 * Shows one image: onCreate hands the "imgurl" extra and the qrimg view to ImageLoader.display.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.prisatix.help.AppUtils;
import com.prisatix.help.ImageLoader;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

/**
 * 我的推广二维码: shows the image of the "imgurl" extra.
 */
public class QRCodeActivity extends SwipeBackActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qr_code);
        findViewById(R.id.returnBtn).setOnClickListener(this);
        ImageLoader.display(this, getIntent().getStringExtra("imgurl"), (ImageView) findViewById(R.id.qrimg));
    }

    @Override
    public void onClick(View v) {
        // Only the return button has this listener, so any click here means leaving, with the back
        // transition.
        finish();
        AppUtils.preEnter(this);
    }
}
