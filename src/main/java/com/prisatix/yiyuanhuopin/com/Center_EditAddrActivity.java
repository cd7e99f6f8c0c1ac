/*
 * Runs one form screen in four modes, chosen by the "whereId" extra: "0" adds a postal address,
 * "1" edits one passed in as "addrInfo", "2" adds a virtual number (phone plus QQ), and "3" edits
 * one. onCreate reads the mode, then init shows either the address layout or the number layout and
 * prefills it in the edit modes. The confirm button runs contentAddr first, because it fills the
 * shared name, phone, detailAddr and qqNumber fields that addAddr (modes 0 and 2) and reviseAddr
 * (modes 1 and 3) then send. The province/city picker requests area lists through gainProCity, and
 * AddressPickListener receives the picks.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.prisatix.adapter.ProCityAdapter;
import com.prisatix.api.AddressApi;
import com.prisatix.eneity.AddrInfo;
import com.prisatix.eneity.EAddCar;
import com.prisatix.eneity.ProCityInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加收货地址的activity
 *
 */
public class Center_EditAddrActivity extends SwipeBackActivity
		implements View.OnClickListener {

	private RelativeLayout returnLayout;
	private Button deleteButton, sureButton;
	private EditText nameEdit, phoneEdit, detailAddrEdit, qqEdit, numEdit;
	private RelativeLayout cityLayout;
	TextView cityText;
	private CheckBox defaultCheck;
	Dialog cityDialog;
	ListView cityListView;

	private View addAddrLayout, fictitiousLayout;
	private TextView titleText;

	/**
	 * Starts as "0" and becomes "1" in edit mode when the saved address is the default; it is
	 * passed as-is as the default flag to both addAddress and editAddress.
	 */
	String isDefault = "0";
	ProgressDialog loadingDialog;
	Intent intent = null;
	/**
	 * Mode selector with values "0" to "3". With any other value, or none, init changes no
	 * visibility, and the confirm button validates the address fields but sends nothing.
	 */
	String whereId;

	ProCityAdapter provinceAdapter;
	ProCityAdapter cityAdapter;
	List<ProCityInfo.ElementsBean> provinces = new ArrayList<>();
	/**
	 * Add and edit both send the area ids of these beans. Editing an address starts them at its
	 * saved province and city; the picker replaces them.
	 */
	ProCityInfo.ElementsBean selectedProvince = new ProCityInfo.ElementsBean();
	List<ProCityInfo.ElementsBean> cities = new ArrayList<>();
	ProCityInfo.ElementsBean selectedCity = new ProCityInfo.ElementsBean();

	String pendingValue;
	/**
	 * 0 makes gainProCity ask for the top-level list with parent "0"; any other value asks for the
	 * children of selectedProvince's area id.
	 */
	int selectedLevel = 0;
	/**
	 * Filled only by contentAddr. In modes 2 and 3 only phone is set here, so name and detailAddr
	 * stay null when addAddr or reviseAddr sends them.
	 */
	String name, phone, detailAddr, cityName;

	/**
	 * Stays an empty object in modes 0 and 2. Modes 1 and 3 replace it with the passed-in address,
	 * whose address id is what deleteAddr and reviseAddr target.
	 */
	AddrInfo addrInfo = new AddrInfo();
	private String qqNumber;
	Handler handler = new EditAddrHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.center_edit_addr);
		// Must be read before init, which branches on it.
		whereId = getIntent().getStringExtra("whereId");
		init();
	}

	public void init() {
		returnLayout = (RelativeLayout) findViewById(R.id.returnBtn);
		deleteButton = (Button) findViewById(R.id.deleteBtn);
		sureButton = (Button) findViewById(R.id.sureBtn);
		cityLayout = (RelativeLayout) findViewById(R.id.cityRel);
		numEdit = (EditText) findViewById(R.id.numET);
		qqEdit = (EditText) findViewById(R.id.qqET);
		
		returnLayout.setOnClickListener(this);
		deleteButton.setOnClickListener(this);
		sureButton.setOnClickListener(this);
		cityLayout.setOnClickListener(this);

		defaultCheck = (CheckBox) findViewById(R.id.checkBox);
		defaultCheck.setOnCheckedChangeListener(new DefaultCheckListener(this));

		nameEdit = (EditText) findViewById(R.id.nameET);
		phoneEdit = (EditText) findViewById(R.id.phoneET);
		detailAddrEdit = (EditText) findViewById(R.id.detailedAddrET);
		cityText = (TextView) findViewById(R.id.cityTV);
		
		titleText = (TextView) findViewById(R.id.titleTV);
		addAddrLayout = (View) findViewById(R.id.addAddrll);
		fictitiousLayout = (View) findViewById(R.id.fictitious_ll);

		// "0"-添加地址
		if (("0").equals(whereId)) {

			addAddrLayout.setVisibility(View.VISIBLE);
			fictitiousLayout.setVisibility(View.GONE);
			deleteButton.setVisibility(View.GONE);
			titleText.setText("添加地址");

			// "1"-编辑地址
		} else if (("1").equals(whereId)) {

			addAddrLayout.setVisibility(View.VISIBLE);
			fictitiousLayout.setVisibility(View.GONE);
			// The caller must supply "addrInfo" in this mode; without it the getters below would
			// run on a null reference.
			addrInfo = (AddrInfo) getIntent().getSerializableExtra("addrInfo");
			
			deleteButton.setVisibility(View.VISIBLE);
			titleText.setText("编辑地址");
			nameEdit.setText(addrInfo.getName());
			phoneEdit.setText(addrInfo.getPhone());
			detailAddrEdit.setText(addrInfo.getDetail());
			// The combined text and the saved area ids are restored. Validation checks this
			// text, not selectedProvince or selectedCity.
			cityText.setText(addrInfo.getProvince() + addrInfo.getCity());
			selectedProvince.setArea_id(addrInfo.getProvince_id());
			selectedCity.setArea_id(addrInfo.getCity_id());
			
			// 是否默认地址
			if ("1".equals(addrInfo.getIsDefault())) {
				defaultCheck.setChecked(true);
				isDefault = "1";
			}
		} else if (("2").equals(whereId)) {
			addAddrLayout.setVisibility(View.GONE);
			fictitiousLayout.setVisibility(View.VISIBLE);
			titleText.setText("添加虚拟号码");

		} else if (("3").equals(whereId)) {
			addrInfo = (AddrInfo) getIntent().getSerializableExtra("addrInfo");
			addAddrLayout.setVisibility(View.GONE);
			fictitiousLayout.setVisibility(View.VISIBLE);
			titleText.setText("修改虚拟号码");

			String qq = addrInfo.getQQ();
			qqEdit.setText(qq);

			String phone = addrInfo.getPhone();
			numEdit.setText(phone);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// 删除选定的收货地址
		case R.id.deleteBtn:
			// The delete button is made visible only in mode 1, so the id used always comes from
			// the passed-in address.
			deleteAddr();
			break;

			// 弹出选择省市的对话框
		case R.id.cityRel:
			// Resets the level so that every time the picker opens, it starts again from the
			// province list.
			selectedLevel = 0;
			showDialog();
			break;

		// 将编辑好地址点确定添加到列表中
		case R.id.sureBtn:
			// contentAddr shows its own prompt for the first empty field and returns false, so
			// nothing is sent until all required fields are filled.
			if (contentAddr()) {
				AppUtils.cloKey(this);
				// 添加地址
				if ("0".equals(whereId) || "2".equals(whereId)) {
					addAddr();
				} else if ("1".equals(whereId) || "3".equals(whereId)) {
					reviseAddr();
				}
			}
			break;

		// 返回键
		case R.id.returnBtn:
			finish();
			AppUtils.preEnter(this);
			break;
		}
	}

	private void deleteAddr() {
		AppUtils.showToast("正在删除");
		AddressApi.deleteAddress(
				AppUtils.getEncodedShareCode(addrInfo.getAddress_id()),
				new AddCarCallback3(this, EAddCar.class));
	}

	public void showDialog() {
		// The area request is issued before the dialog and its list exist; its result comes back
		// later through ProCityCallback.
		gainProCity();
		cityDialog = new Dialog(this, R.style.MyDialog);
		cityDialog.setContentView(R.layout.center_addr_pc);
		cityDialog.setCanceledOnTouchOutside(false);
		// The dialog takes 90% of the display width, truncated; a 1080-pixel-wide screen gives
		// 972.
		cityDialog.getWindow().getAttributes().width = (int) (0.9 * this
				.getWindowManager().getDefaultDisplay().getWidth());

		cityListView = (ListView) cityDialog.findViewById(R.id.cityList);
		cityListView.setOnItemClickListener(new AddressPickListener(this));
		cityDialog.show();
	}

	/**
	 * 获取省市信息
	 */
	public void gainProCity() {
		AddressApi.getAreaList(
				selectedLevel == 0 ? "0" : selectedProvince.getArea_id(),
				new ProCityCallback(this, ProCityInfo.class));
	}

	/**
	 * 判断填写的内容是否有效
	 * 
	 * @return true为继续，false为停止操作
	 */
	public boolean contentAddr() {
		// Text is trimmed before checking, so whitespace-only input counts as empty. Number modes
		// require phone (from numEdit) and QQ. Address modes require name, phone, the picked city
		// text and the detail, in that order.
		if (("2").equals(whereId) || "3".equals(whereId)) {
			phone = numEdit.getText().toString().trim();
			qqNumber = qqEdit.getText().toString().trim();
			if (TextUtils.isEmpty(phone)) {
				AppUtils.showToast("请输入电话号码");
				return false;
			}
			if (TextUtils.isEmpty(qqNumber)) {
				AppUtils.showToast("请输入QQ号码");
				return false;
			}
		} else {
			name = nameEdit.getText().toString().trim();
			phone = phoneEdit.getText().toString().trim();
			detailAddr = detailAddrEdit.getText().toString().trim();
			cityName = cityText.getText().toString().trim();

			if ("".equals(name)) {
				Toast.makeText(Center_EditAddrActivity.this, "请输入姓名",
						Toast.LENGTH_SHORT).show();
				return false;
			}
			if ("".equals(phone)) {
				Toast.makeText(Center_EditAddrActivity.this, "请输入联系方式",
						Toast.LENGTH_SHORT).show();
				return false;
			}
			if ("".equals(cityName)) {
				Toast.makeText(Center_EditAddrActivity.this, "请选择省市",
						Toast.LENGTH_SHORT).show();
				return false;
			}
			if ("".equals(detailAddr)) {
				Toast.makeText(Center_EditAddrActivity.this, "请输入详细地址",
						Toast.LENGTH_SHORT).show();
				return false;
			}
		}
		return true;
	}

	/**
	 * 添加地址
	 */
	public void addAddr() {

		// Only mode "2" sends type "2"; mode "0" sends "1". In mode 0 qqNumber has not been set by
		// contentAddr.
		String addType = ("2".equals(whereId)) ? "2" : "1";

		// Unlike editAddress, the text values go out unencoded here.
		AddressApi.addAddress(isDefault, name, phone,
				selectedProvince.getArea_id(), selectedCity.getArea_id(),
				qqNumber, addType, detailAddr,
				new AddCarCallback3(this, EAddCar.class));
	}

	/**
	 * 修改地址
	 * 
	 */
	public void reviseAddr() {
		// Mode "3" yields "2" and mode "1" yields "1"; the "2" test cannot match here, since mode
		// 2 never calls this.
		String addType = ("2".equals(whereId) || "3".equals(whereId)) ? "2"
				: "1";

		// The address id and every free-text value pass through getEncodedShareCode; the default
		// flag and the two area ids are sent unchanged.
		AddressApi.editAddress(
				AppUtils.getEncodedShareCode(addrInfo.getAddress_id()),
				isDefault, AppUtils.getEncodedShareCode(name),
				AppUtils.getEncodedShareCode(phone),
				selectedProvince.getArea_id(), selectedCity.getArea_id(),
				AppUtils.getEncodedShareCode(qqNumber), addType,
				AppUtils.getEncodedShareCode(detailAddr),
				new AddCarCallback3(this, EAddCar.class));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key finishes with the same preEnter call as the on-screen return button and
		// consumes the event.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
			AppUtils.preEnter(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
