/*
 * Shows the lucky numbers of one participation record, passed in the recordInfo extra: the term
 * and product name, the join count, and a grid with one cell per comma-separated number. The
 * record is read in onCreate before init, which needs it, and without that extra init fails at its
 * first use of the record.
 */
package com.prisatix.yiyuanhuopin.com;

import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prisatix.adapter.CodeAdapter;
import com.prisatix.eneity.EIndianaInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.help.MyGridView;
import com.prisatix.yiyuanhuopin.com.base.BaseActivity;

import java.util.ArrayList;

public class Center_MyCodeActivity extends BaseActivity {

    MyGridView luckyNumberGrid;
    CodeAdapter gridAdapter;

    ArrayList<String[]> luckyNumbers = new ArrayList<>();

    ScrollView scrollView;

    private RelativeLayout returnLayout;
    private TextView proNameText;
    private TextView joinNumsText;

    /**
     * This initial object is discarded, because onCreate replaces it with the intent extra.
     */
    EIndianaInfo.ElementsEntity recordInfo = new EIndianaInfo.ElementsEntity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cen_my_code);

        recordInfo = (EIndianaInfo.ElementsEntity) this.getIntent().getSerializableExtra("recordInfo");

        init();
    }

    public void init() {
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        returnLayout = (RelativeLayout) findViewById(R.id.returnBtn);
        returnLayout.setOnClickListener(new MyCodeBackListener(this));

        findViewById(R.id.rootV).setOnClickListener(new MyCodeCloseListener(this));
        // Giving the inner view its own listener makes it clickable, so taps inside it are
        // consumed there and do not reach the root view's listener.
        findViewById(R.id.sonV).setOnClickListener(new MyCodeNoopListener(this));

        proNameText = (TextView) findViewById(R.id.proNameTV);
        joinNumsText = (TextView) findViewById(R.id.joinNumsTV);
        // Html.fromHtml turns the font tags into colored spans, so the term label is grey and the
        // product name plain.
        String joinhtml = "<font color='#a3a3a3'>第" + recordInfo.getTermNumber() + "期</font>  " + recordInfo.getProductName();
        proNameText.setText(Html.fromHtml(joinhtml));

        String joinNums = "本次参与： <font color='#FF7272'>" + recordInfo.getJoinNumber() + "</font>人次";
        joinNumsText.setText(Html.fromHtml(joinNums));

        // The regex \\, matches a literal comma, so "12,37" gives the two entries "12" and "37".
        final String[] luck = recordInfo.getLuckyNumberCollection().split("\\,");
        luckyNumberGrid = (MyGridView) findViewById(R.id.gridView);
        gridAdapter = new CodeAdapter(Center_MyCodeActivity.this, luck);
        // Fewer than three numbers shrink the grid to that many columns, so "12,37" gets two
        // columns, while three or more keep the layout's column count. An empty collection still
        // splits into one empty entry and so gets one column.
        if (luck.length < 3) {
            luckyNumberGrid.setNumColumns(luck.length);
        }
        luckyNumberGrid.setAdapter(gridAdapter);
        gridAdapter.notifyDataSetChanged();
        gridAdapter.setDadtaRefresh(new MyCodeScrollCallback(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        // Back is consumed: the activity finishes with the back transition and returns true. Other
        // keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            AppUtils.preEnter(this);
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

}
