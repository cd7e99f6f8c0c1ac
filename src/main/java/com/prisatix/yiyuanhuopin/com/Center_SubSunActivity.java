/*
 * Lets a user write a post about a won item, with a title, a body and up to five cropped square
 * photos, and send it for that win through ShowApi.addShow. A photo comes from the camera (request
 * 1) or the gallery (request 2). Either way it then goes through a system crop (request 111) that
 * writes to the path held in the static AppConfig.savedAddress. When the crop returns, that path
 * is appended to imagePaths and shown in the next free slot. savedAddress must be set before the
 * crop starts, because the 111 branch reads it afterwards. Submitting happens only after content()
 * accepts both text fields.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.prisatix.app.AppConfig;
import com.prisatix.dialog.ActionSheetDialog;
import com.prisatix.dialog.ActionSheetDialog.SheetColor;
import com.prisatix.eneity.EAddCar;
import com.prisatix.eneity.ERecordGainrecord.ElementsBean;
import com.prisatix.help.AppUtils;
import com.prisatix.help.ImageLoader;
import com.prisatix.api.ShowApi;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/*
 * 提交晒单
 */
public class Center_SubSunActivity extends SwipeBackActivity implements
		OnClickListener {

	private RelativeLayout returnLayout;
	private EditText titleEdit;
	private EditText contentEdit;
	private ImageView firstImage;
	private ImageView secondImage;
	private ImageView thirdImage;
	private ImageView fourthImage;
	private ImageView fifthImage;
	private ImageView addImage;
	private Button submitButton;

	String sunTitle;
	String sunContent;
	String pendingText;
	ProgressDialog progressDialog;

	/**
	 * Storage state is read once, when the activity object is built; the camera and gallery
	 * branches compare against this snapshot.
	 */
	String storageState = Environment.getExternalStorageState();
	/**
	 * Paths are kept in crop order, so index i is shown in slot i+1; the list is sent as it stands
	 * and may be empty.
	 */
	ArrayList<String> imagePaths = new ArrayList<String>();
	/**
	 * Replaced in onCreate by the caller's record; its gain id tells the server which win the post
	 * belongs to.
	 */
	ElementsBean winInfo = new ElementsBean();

	Handler handler = new SubSunHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cen_sub_sun);
		winInfo = (ElementsBean) getIntent().getSerializableExtra("winInfo");
		init();
	}

	public void init() {
		returnLayout = (RelativeLayout) findViewById(R.id.returnBtn);
		addImage = (ImageView) findViewById(R.id.addImg);
		submitButton = (Button) findViewById(R.id.submitBtn);
		returnLayout.setOnClickListener(this);
		addImage.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		titleEdit = (EditText) findViewById(R.id.titleET);
		contentEdit = (EditText) findViewById(R.id.contentET);
		firstImage = (ImageView) findViewById(R.id.img1);
		secondImage = (ImageView) findViewById(R.id.img2);
		thirdImage = (ImageView) findViewById(R.id.img3);
		fourthImage = (ImageView) findViewById(R.id.img4);
		fifthImage = (ImageView) findViewById(R.id.img5);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.submitBtn:
			// content() also stores the trimmed texts in sunTitle and sunContent, which submitSun
			// sends, so it must run first.
			if (content()) {
				submitSun();
			}

			break;
		case R.id.addImg:
			imgsPopWin();
			break;
		case R.id.returnBtn:
			this.finish();
			AppUtils.preEnter(this);
			break;
		}
	}

	/**
	 * Returns true only when both trimmed texts are non-empty, and toasts about the first empty
	 * one with the title checked first; for example, a title of "  " trims to "" and is rejected.
	 */
	public boolean content() {
		boolean result = false;
		sunTitle = titleEdit.getText().toString().trim();
		sunContent = contentEdit.getText().toString().trim();
		if ("".equals(sunTitle)) {
			Toast.makeText(this, "请输入晒单标题", Toast.LENGTH_SHORT).show();
		} else if ("".equals(sunContent)) {
			Toast.makeText(this, "请输入晒单内容", Toast.LENGTH_SHORT).show();
		} else {
			result = true;
		}

		return result;
	}

	/*
	 * 提交晒单
	 */
	public void submitSun() {
		ShowApi.addShow(winInfo.getGain_id(), sunTitle, sunContent, imagePaths,
				new SubSunCallback(this, EAddCar.class));
	}

	public void imgsPopWin() {
		new ActionSheetDialog(this)
				.builder()
				.setCancelable(true)
				.setCanceledOnTouchOutside(true)
				.addSheetItem("拍照", SheetColor.Blue, new SubSunPhotoTakeListener(this))
				.addSheetItem("相册", SheetColor.Blue, new SubSunPhotoChooseListener(this)).show();
	}

	public void doTakePhoto() {

		// When storage was not mounted at creation, nothing happens and no camera is opened.
		if (storageState.equals(Environment.MEDIA_MOUNTED)) {
			File dir = new File(Environment.getExternalStorageDirectory()
					+ "/yyhp");
			if (!dir.exists()) {
				dir.mkdirs();
			}
			// Second-precision name with a 24-hour hour field, e.g. 20151015_220000.jpg.
			String timeStr = (String) DateFormat.format("yyyyMMdd_HHmmss",
					Calendar.getInstance(Locale.CHINA));
			// Kept in a static field so the path is still there when onActivityResult runs, where
			// it feeds both the crop and imagePaths.
			AppConfig.savedAddress = Environment.getExternalStorageDirectory()
					+ "/yyhp/" + timeStr + ".jpg";
			Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
			// The "output" extra makes the camera write the full picture to this same file, which
			// the request 1 branch then crops in place.
			intent.putExtra("output", Uri.fromFile(new File(Environment
					.getExternalStorageDirectory() + "/yyhp", timeStr + ".jpg")));
			startActivityForResult(intent, 1);
			AppUtils.nextEnter(this);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 4 is KeyEvent.KEYCODE_BACK; back closes the screen with the same transition as the
		// return button.
		if (keyCode == 4) {
			this.finish();
			AppUtils.preEnter(this);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}

	public void doChoosePhoto() {
		// Request code 2 routes the picked image's content Uri to the gallery branch of
		// onActivityResult.
		startActivityForResult((new Intent("android.intent.action.PICK",
				android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI)),
				2);
		AppUtils.nextEnter(this);
	}

	@Override
	public void onActivityResult(int paramInt1, int paramInt2, Intent paramIntent) {
		super.onActivityResult(paramInt1, paramInt2, paramIntent);
		// -1 is Activity.RESULT_OK; cancelled or failed results are ignored for all three request
		// codes.
		if (paramInt2 == -1) {
			if (paramInt1 == 1) {
				System.out.println("进入拍照后回调");
				File file = new File(AppConfig.savedAddress);

				if (file.exists()) {
					System.out.println("file is exists");
				}
				// The camera file is both the crop input and the crop output, so the crop
				// overwrites it.
				startPhotoZoom(Uri.fromFile(file), Uri.fromFile(file));
			}
			if (paramInt1 == 2) {
				Uri uri = paramIntent.getData();
				// The gallery image gets a fresh timestamped target, so the picked original is
				// left untouched and the crop writes a new file.
				String timeStr = (String) DateFormat.format("yyyyMMdd_HHmmss",
						Calendar.getInstance(Locale.CHINA));

				File file;
				if (storageState.equals(Environment.MEDIA_MOUNTED)) {
					file = new File(Environment.getExternalStorageDirectory()
							+ "/yyhp");
					if (!file.exists()) {
						file.mkdirs();
					}
				}

				// Set before startPhotoZoom, so the request 111 branch adds this new file and not
				// an earlier one.
				AppConfig.savedAddress = Environment
						.getExternalStorageDirectory() + "/yyhp/" + timeStr
						+ ".jpg";
				startPhotoZoom(uri, Uri.fromFile(new File(
						AppConfig.savedAddress)));
			}
			if (paramInt1 == 111) {
				imagePaths.add(AppConfig.savedAddress);

				// The list size after the add picks the slot; for example, the third crop makes
				// the size 3, so thirdImage shows imagePaths.get(2).
				if (imagePaths.size() == 1) {
					firstImage.setVisibility(View.VISIBLE);
					ImageLoader.display(this, imagePaths.get(0), firstImage);
				} else if (imagePaths.size() == 2) {
					secondImage.setVisibility(View.VISIBLE);
					ImageLoader.display(this, imagePaths.get(1), secondImage);
				} else if (imagePaths.size() == 3) {
					thirdImage.setVisibility(View.VISIBLE);
					ImageLoader.display(this, imagePaths.get(2), thirdImage);
				} else if (imagePaths.size() == 4) {
					fourthImage.setVisibility(View.VISIBLE);
					ImageLoader.display(this, imagePaths.get(3), fourthImage);
				} else if (imagePaths.size() == 5) {
					fifthImage.setVisibility(View.VISIBLE);
					// At five photos the add button is hidden, so the photo sheet can no longer be
					// opened from it.
					addImage.setVisibility(View.GONE);
					ImageLoader.display(this, imagePaths.get(4), fifthImage);
				}
			}
		}
	}

	/*
	 * 裁剪
	 */
	public void startPhotoZoom(Uri paramUri1, Uri paramUri2) {
		AppConfig.loggedIn = true;
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(paramUri1, "image/*");
		intent.putExtra("crop", "true");
		// A 1:1 aspect with a 500 by 500 output gives square 500-pixel images.
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 500);
		intent.putExtra("outputY", 500);
		intent.putExtra("scale", true);
		intent.putExtra("output", paramUri2);
		// With return-data off, the crop writes to the output Uri instead of putting a bitmap in
		// the result Intent; the 111 branch reads savedAddress, not the Intent.
		intent.putExtra("return-data", false);
		intent.putExtra("noFaceDetection", true);
		startActivityForResult(intent, 111);
		AppUtils.nextEnter(this);
	}

}
