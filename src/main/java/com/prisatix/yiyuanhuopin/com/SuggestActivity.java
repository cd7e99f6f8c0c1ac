/*
 * Sends user feedback. The submit button passes the trimmed text of contentET to
 * GeneralApi.sendFeedback, with a SuggestCallback that parses the reply as EAddCar. The return
 * button finishes with the back transition. handler, progressDialog and errorMsg are
 * package-private fields for other classes in this package.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import com.prisatix.api.GeneralApi;
import com.prisatix.eneity.EAddCar;
import com.prisatix.help.AppUtils;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

/**
 * 意见反馈: sends the text through GeneralApi.sendFeedback; SuggestCallback closes the screen.
 */
public class SuggestActivity extends SwipeBackActivity implements View.OnClickListener {
    Handler handler = new SuggestHandler(this);
    ProgressDialog progressDialog;
    String errorMsg;
    private EditText contentEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.suggest);
        contentEdit = (EditText) findViewById(R.id.contentET);
        findViewById(R.id.returnBtn).setOnClickListener(this);
        findViewById(R.id.submitBtn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submitBtn) {
            // Nothing is checked here, so an empty box sends an empty string.
            GeneralApi.sendFeedback(contentEdit.getText().toString().trim(), new SuggestCallback(this, EAddCar.class));
        } else {
            finish();
            AppUtils.preEnter(this);
        }
    }
}
