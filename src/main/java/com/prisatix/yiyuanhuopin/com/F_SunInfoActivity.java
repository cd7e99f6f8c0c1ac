/*
 * Shows one winner's show-off entry, which arrives as the Intent extra "sunInfo". The header view
 * holds the avatar, product name, term, participation count, IP, lucky number, date and text. The
 * entry's pictures fill the list below it, and because the header is added to the same ListView it
 * scrolls with them. Two header buttons open the rule screen or the product screen, building their
 * extras from the same entry. The rule section is shown only when isVisibility finds the values
 * the rule screen needs.
 */
package com.prisatix.yiyuanhuopin.com;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prisatix.adapter.ImageListAdapter;
import com.prisatix.eneity.ESunInfo;
import com.prisatix.eneity.ProDetailsInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.help.ImageLoader;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class F_SunInfoActivity extends SwipeBackActivity implements View.OnClickListener {
   
	private RelativeLayout returnLayout;//返回
    private CircleImageView headImg;
    private TextView proNameTV,luckyNumberTV,termNumberTV,joinNumTV,gainTimeTV,contentTV,accountIpTV;
    private LinearLayout addLayout;
    private View headerView; 
    private ListView listView;
    private View ruleLayout,startJsView,startSpView;
    
    /**
     * Replaced in initViews by the entry's own picture list, so this empty list only holds until
     * then.
     */
    List<ESunInfo.ElementsBean.PicUrlBean> picUrls = new ArrayList<ESunInfo.ElementsBean.PicUrlBean>();
    ImageListAdapter adapter;
    /**
     * Overwritten in onCreate by the Intent extra; it becomes null if the extra is missing.
     */
    ESunInfo.ElementsBean sunInfo = new ESunInfo.ElementsBean();
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.f_sun_info);
		// Must run before initViews, because every header field, the adapter and the rule check
		// read sunInfo.
		sunInfo = (ESunInfo.ElementsBean) getIntent().getSerializableExtra("sunInfo");
		
		initViews();
	}
	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true stops the default back handling from running a second time after finish
		// and the exit transition.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			AppUtils.preEnter(F_SunInfoActivity.this);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}


	private void initViews() {
		returnLayout = (RelativeLayout)findViewById(R.id.returnBtn);
		returnLayout.setOnClickListener(new SunInfoBackListener(F_SunInfoActivity.this));
		
		listView = (ListView)findViewById(R.id.img_lv);
		// The header is inflated with no parent and added before setAdapter, which older ListView
		// versions require. It takes list position 0, so picture rows start at position 1.
		headerView = View.inflate(this,R.layout.f_sun_info_h,null);
		listView.addHeaderView(headerView);
		
		headImg = (CircleImageView)headerView.findViewById(R.id.headImg);
		proNameTV = (TextView)headerView.findViewById(R.id.proNameTV);
		termNumberTV = (TextView)headerView.findViewById(R.id.qishuTV);
		accountIpTV = (TextView)headerView.findViewById(R.id.ipTV);
		joinNumTV = (TextView)headerView.findViewById(R.id.joinNumTV);
		gainTimeTV = (TextView)headerView.findViewById(R.id.gainTimeTV);
		addLayout = (LinearLayout)headerView.findViewById(R.id.addLin);
		contentTV = (TextView)headerView.findViewById(R.id.contentTV);
		gainTimeTV = (TextView)headerView.findViewById(R.id.gainTimeTV);
		ruleLayout = headerView.findViewById(R.id.guizheLin);
		luckyNumberTV =(TextView)headerView.findViewById(R.id.goodNumTV);
		startJsView = headerView.findViewById(R.id.start_js);
		startSpView = headerView.findViewById(R.id.start_sp);
		
		// The avatar is loaded only for a non-empty URL; otherwise the layout's default image
		// stays.
		if(sunInfo!=null&&!TextUtils.isEmpty(sunInfo.getGainImgurl())){
			ImageLoader.display(this, sunInfo.getGainImgurl(), headImg);
		}
		
		// Html.fromHtml renders the font tag so only the name part is coloured; the value is
		// concatenated without escaping.
		String proName = "奖品名称：<font color='#4BA9E5'>"+sunInfo.getProductName()+"</font>";
		proNameTV.setText(Html.fromHtml(proName));
		termNumberTV.setText("商品期数："+sunInfo.getTermNumber()+" ");
		String str = "本期参与：<font color='#ff0000'>"+sunInfo.getGainJoinNumber()+"</font> 人次";
		joinNumTV.setText(Html.fromHtml(str));
		
		
		// The IP row is hidden when empty, but its text is still set, so making it visible later
		// shows just the label.
		accountIpTV.setVisibility(TextUtils.isEmpty(sunInfo.getAccount_ip())?View.GONE:View.VISIBLE);
		accountIpTV.setText("用户IP："+sunInfo.getAccount_ip());
		luckyNumberTV.setText("幸运号码："+sunInfo.getGainLuckyNumber());
		// Concatenating with an empty string turns the date into text whatever its type.
		gainTimeTV.setText(sunInfo.getGainDate()+"");
		contentTV.setText(sunInfo.getContent());
		
		picUrls = sunInfo.getPicUrl();
		adapter = new ImageListAdapter(F_SunInfoActivity.this, picUrls);
		listView.setAdapter(adapter);
		
		startJsView.setOnClickListener(this);
		startSpView.setOnClickListener(this);
		
		ruleLayout.setVisibility(!isVisibility() ? View.GONE : View.VISIBLE);
	}


	@Override
	public void onClick(View v) {
		// One Intent serves both buttons; the default case leaves it unused.
		Intent intent = new Intent();
		switch (v.getId()) {
		case R.id.start_js:
			intent.setClass(this, RuleActivity.class);
			
			// Only the need number, lucky number and term id are copied; these are the same three
			// values isVisibility checks before showing the button area.
			ProDetailsInfo proInfo = new ProDetailsInfo();
			proInfo.setNeedNumber(sunInfo.getNeedNumber());
			proInfo.setGainLuckyNumber(sunInfo.getGainLuckyNumber());
			proInfo.setGain_P_Term_id(sunInfo.getPtermId());
			
			intent.putExtra("prodetInfo", proInfo);
			startActivity(intent);
			AppUtils.nextEnter(this);
			break;
		case R.id.start_sp:
			
			intent.setClass(this, ProductInfoActivity.class);
			intent.putExtra("whereId", "1");
			intent.putExtra("p_pt_id", sunInfo.getProduct_id());
			startActivity(intent);
			AppUtils.nextEnter(this);
			break;
		default:
			break;
		}
	}
	
	
	// The rule section needs the need number, lucky number and term id
	public boolean isVisibility(){
		
		// Null or empty strings both count as missing, so an entry with any one of the three blank
		// hides the rule section.
		if(sunInfo ==null||TextUtils.isEmpty(sunInfo.getNeedNumber())||
				TextUtils.isEmpty(sunInfo.getGainLuckyNumber())||TextUtils.isEmpty(sunInfo.getPtermId())){
			return false;
		}else{
			return true;
		}
	}
}
