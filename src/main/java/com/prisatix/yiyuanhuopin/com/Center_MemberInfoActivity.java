/*
 * Shows the signed-in member's profile and routes every edit of it. Each onStart asks AccountApi
 * for the details through a callback bound to this activity, and Assign copies a MemberInfo into
 * the views. Text fields are edited on Center_Mem_ReviseActivity, and the content it returns is
 * written straight into the matching TextView. The avatar goes from camera or gallery to a square
 * crop and then to an upload. The photo path is passed between these steps through the static
 * AppConfig.savedPhone, so the pick must come before the crop and the crop before the upload.
 */
package com.prisatix.yiyuanhuopin.com;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prisatix.api.AccountApi;
import com.prisatix.app.AppConfig;
import com.prisatix.custom_rounded_pic.CircularImage;
import com.prisatix.dialog.ActionSheetDialog;
import com.prisatix.eneity.EAddCar;
import com.prisatix.eneity.MemberInfo;
import com.prisatix.help.AppUtils;
import com.prisatix.help.ImageLoader;
import com.prisatix.help.Logger;
import com.prisatix.yiyuanhuopin.com.base.SwipeBackActivity;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

public class Center_MemberInfoActivity extends SwipeBackActivity implements View.OnClickListener {

    private RelativeLayout returnLayout;
    private RelativeLayout headLayout;
    private RelativeLayout nickLayout;
    private RelativeLayout phoneLayout;
    private RelativeLayout qqLayout;
    private RelativeLayout addressLayout;
    private RelativeLayout qrCodeLayout;
    private CircularImage headImage;
    private ImageView qrImage;
    private TextView nicknameText;
    private TextView phoneText;
    private TextView qqText;
    private TextView extensionText;
    private TextView inviteText;
    private RelativeLayout referencesLayout;
    private TextView referencesText;

    /**
     * Request codes for the revise screen. onActivityResult matches the returned resultCode, not
     * the request code, against these values, so the revise screen must finish with the same value
     * for a field to update.
     */
    public static final int NICHENG = 1001;
    public static final int IPHONE_NUM = 1002;
    public static final int QQ_NUM = 1003;
    public static final int REFERENCES = 1004;

    String photoPath;
    ProgressDialog progressDialog;
    /**
     * Read once when the activity is built. doTakePhoto and the gallery branch test this snapshot,
     * not the current storage state.
     */
    String storageState = Environment.getExternalStorageState();

    /**
     * Starts as a fresh object, so the click handlers can read its getters even before any fetch
     * has answered.
     */
    MemberInfo memberInfo = new MemberInfo();
    /**
     * Shared by the click branches. Each branch overwrites it before starting its screen.
     */
    Intent intent = null;

    Handler handler = new MemberInfoHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.center_mem_info);

        init();
    }

    public void init() {
        returnLayout = (RelativeLayout) findViewById(R.id.returnBtn);
        headLayout = (RelativeLayout) findViewById(R.id.headRel);
        nickLayout = (RelativeLayout) findViewById(R.id.nickRel);
        phoneLayout = (RelativeLayout) findViewById(R.id.phoneRel);
        qqLayout = (RelativeLayout) findViewById(R.id.qqRel);
        addressLayout = (RelativeLayout) findViewById(R.id.addrRel);
        qrCodeLayout = (RelativeLayout) findViewById(R.id.qrcodeRel);
        referencesLayout = (RelativeLayout) findViewById(R.id.myReferencesRel);


        returnLayout.setOnClickListener(this);
        headLayout.setOnClickListener(this);
        nickLayout.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        qqLayout.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        qrCodeLayout.setOnClickListener(this);
        referencesLayout.setOnClickListener(this);

        headImage = (CircularImage) findViewById(R.id.headImg);
        qrImage = (ImageView) findViewById(R.id.qrimg);
        nicknameText = (TextView) findViewById(R.id.nickTV);
        phoneText = (TextView) findViewById(R.id.phoneTV);
        qqText = (TextView) findViewById(R.id.qqTV);
        referencesText = (TextView) findViewById(R.id.referencesTV);
        extensionText = (TextView) findViewById(R.id.extensionTV);
        inviteText = (TextView) findViewById(R.id.inviteTV);
    }


    /**
     * An empty head or QR URL skips the image load and leaves whatever the view already shows. The
     * text fields are set unconditionally, and extensionText is not touched here.
     */
    public void Assign() {
        if (!"".equals(memberInfo.getHead_url())) {
            ImageLoader.display(this, memberInfo.getHead_url(), headImage);
        }
        if (!"".equals(memberInfo.getTd_picurl())) {
            ImageLoader.display(this, memberInfo.getTd_picurl(), qrImage);
        }

        nicknameText.setText(memberInfo.getNickname());
        phoneText.setText(memberInfo.getPhone());
        qqText.setText(memberInfo.getQQ());
        referencesText.setText(memberInfo.getReferences());
        inviteText.setText(memberInfo.getTd_id());

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching here rather than in onCreate refreshes the profile every time the screen
        // becomes visible again, such as after returning from the revise or crop screens.
        gainMemInfo();
    }

    @Override
    protected int getSwipeEdge(int edgeSize) {
        return 10001;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        // Back is consumed here: the activity finishes with the back transition and returns true,
        // so the default back handling does not run. Other keys go to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            AppUtils.preEnter(this);
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.returnBtn:
                // Unlike the hardware back key, this button reports result code 10001 to the
                // caller before closing.
                setResult(10001, null);
                finish();
                AppUtils.preEnter(this);
                break;
            case R.id.addrRel:
                intent = new Intent(this, Center_FuncFiveActivity.class);
                intent.putExtra("whereId", "0");

                startActivity(intent);
                AppUtils.nextEnter(this);
                break;
            case R.id.headRel:
                imgsPopWin();
                break;
            case R.id.nickRel:
                intent = new Intent(this, Center_Mem_ReviseActivity.class);
                // Each revise entry passes the current value as content and a typeId that picks
                // the field: 0 nickname, 1 phone, 2 QQ, 3 references.
                intent.putExtra("content", memberInfo.getNickname());
                intent.putExtra("typeId", "0");
                startActivityForResult(intent, NICHENG);
                AppUtils.nextEnter(this);
                break;
            case R.id.phoneRel:
                intent = new Intent(this, Center_Mem_ReviseActivity.class);
                intent.putExtra("content", memberInfo.getPhone());
                intent.putExtra("typeId", "1");
                startActivityForResult(intent, IPHONE_NUM);
                AppUtils.nextEnter(this);
                break;
            case R.id.qqRel:
                intent = new Intent(this, Center_Mem_ReviseActivity.class);
                intent.putExtra("content", memberInfo.getQQ());
                intent.putExtra("typeId", "2");
                startActivityForResult(intent, QQ_NUM);
                AppUtils.nextEnter(this);
                break;
            case R.id.qrcodeRel:
                intent = new Intent(this, QRCodeActivity.class);
                intent.putExtra("imgurl", memberInfo.getTd_picurl());
                startActivity(intent);
                AppUtils.nextEnter(this);
                break;
            case R.id.myReferencesRel:
                intent = new Intent(this, Center_Mem_ReviseActivity.class);
                intent.putExtra("typeId", "3");
                intent.putExtra("content", memberInfo.getReferences());
                startActivityForResult(intent, REFERENCES);
                AppUtils.nextEnter(this);
                break;
            default:
                break;
        }
    }

    public void gainMemInfo() {
        AccountApi.getDetail(new MemberInfoCallback(this, MemberInfo.class));
    }

    public void reviseMemInfo() {
        Logger.debug("图片 --------- " + AppConfig.savedPhone);
        // Only the image argument is supplied, and the four leading fields are null. The file is
        // the path that the last camera or gallery step stored in AppConfig.savedPhone, which the
        // crop has since written.
        AccountApi.editUserInfo(null, null, null, null, new File(AppConfig.savedPhone), new MemberActionCallback(this, EAddCar.class));
    }


    /**
     * Each sheet item gets a listener bound to this activity, and the sheet closes on cancel or on
     * a touch outside it.
     */
    public void imgsPopWin() {
        new ActionSheetDialog(this).builder().setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetColor.Blue, new TakePhotoListener(this))
                .addSheetItem("相册", ActionSheetDialog.SheetColor.Blue, new ChoosePhotoListener(this)).show();
    }

    public void doTakePhoto() {
        // With no mounted storage nothing happens: no path is stored and the camera is not opened.
        if (storageState.equals(Environment.MEDIA_MOUNTED)) {
            File fileDir = new File(Environment.getExternalStorageDirectory() + "/yyhp");
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            // "HH" is a 24-hour field, so photos taken twelve hours apart on the same day get
            // different names.
            CharSequence tempTime = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA));
            // The camera result carries no file name, so the path is kept in AppConfig.savedPhone
            // for onActivityResult to read back under request code 1. The EXTRA_OUTPUT URI below
            // names the same file, built from the same directory and timestamp, of the form
            // yyhp/yyyyMMdd_HHmmss.jpg under the storage root.
            AppConfig.savedPhone = Environment.getExternalStorageDirectory() + "/yyhp/" + tempTime + ".jpg";
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/yyhp", tempTime + ".jpg")));
            // Request code 1 marks a camera result in onActivityResult.
            startActivityForResult(intent, 1);
            AppUtils.nextEnter(this);
        }
    }

    public void doChoosePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 2 marks a gallery pick, and the chosen image URI comes back in the result's
        // data.
        startActivityForResult(intent, 2);
        AppUtils.nextEnter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.debug("onActivityResult -- " + requestCode + " -------- " + resultCode);
        Logger.debug("onActivityResult -- " + AppConfig.savedPhone);
        String contentStr = "";
        // Any returned content extra is shown in the field picked by resultCode, and empty or
        // missing content leaves the field unchanged. This runs for every request, ahead of the
        // photo handling.
        if (data != null) {
            contentStr = data.getStringExtra("content");
            if (!TextUtils.isEmpty(contentStr)) {
                switch (resultCode) {
                    case NICHENG:
                        nicknameText.setText(contentStr);
                        break;
                    case IPHONE_NUM:
                        phoneText.setText(contentStr);

                        break;
                    case QQ_NUM:
                        qqText.setText(contentStr);

                        break;
                    case REFERENCES:
                        referencesText.setText(contentStr);
                        break;
                    default:
                        break;
                }
            }
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                File picture = new File(AppConfig.savedPhone);
                if (picture.exists()) {
                    System.out.println("file is exists");
                }
                // The camera file is both the crop source and the crop target, so the crop
                // replaces the capture in place.
                startPhotoZoom(Uri.fromFile(picture), Uri.fromFile(picture));
            }
            if (requestCode == 2) {
                // The picked image stays where it is. The crop writes its output to a new
                // timestamped file, which becomes savedPhone for the upload.
                Uri uri = data.getData();
                CharSequence tempTime = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA));
                if (storageState.equals(Environment.MEDIA_MOUNTED)) {
                    File fileDir = new File(Environment.getExternalStorageDirectory() + "/yyhp");
                    if (!fileDir.exists()) {
                        fileDir.mkdirs();
                    }
                }
                // The path is set even when storage is not mounted and the directory was not made.
                AppConfig.savedPhone = Environment.getExternalStorageDirectory() + "/yyhp/" + tempTime + ".jpg";
                startPhotoZoom(uri, Uri.fromFile(new File(AppConfig.savedPhone)));
            }
        }
        // A confirmed result from the crop step starts the upload.
        if (requestCode == 111 && resultCode == RESULT_OK) {
            reviseMemInfo();
        }
    }

    public void startPhotoZoom(Uri uri, Uri path) {
        AppConfig.loggedIn = true;
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");

        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 100);
        intent.putExtra("outputY", 100);
        intent.putExtra("scale", true);
        // With return-data false, the crop writes its result to this path instead of returning a
        // bitmap in the intent, which is why the upload reads the file.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, path);
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", true);
        // onActivityResult checks for 111 together with RESULT_OK before it uploads.
        startActivityForResult(intent, 111);
        AppUtils.nextEnter(this);
    }

}
