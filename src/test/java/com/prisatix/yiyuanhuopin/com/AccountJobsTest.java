/*
 * Walks the account screens through Robolectric against the stub server: SMS and password login,
 * registration, password reset, third-party sign-in, the profile editor and settings. Most server
 * replies arrive asynchronously, so the helpers poll with TestSupport.waitUntil for a toast, a
 * view state or a new SMS code, rather than asserting straight after a click. Codes are read from
 * the server's outbox, and smsAfter compares against the code held before the click. Login state
 * lives in statics that outlive one test's application, so the @Before and @After methods reset
 * it. freshPhone keeps repeated registrations from reusing a number.
 */
package com.prisatix.yiyuanhuopin.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.webkit.WebView;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.prisatix.TestSupport;
import com.prisatix.app.AppConfig;
import com.prisatix.help.PrefsHelper;
import com.prisatix.help.UserPrefs;
import com.prisatix.view.dialog.LoginBonusDialog;
import com.prisatix.yiyuanhuopin.com.fragment.CenterFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.Random;

/** Log in, register, reset the password, third-party sign-in, profile, settings. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /** A phone number no account has yet. */
    static String freshPhone() {
        // nextInt gives 0 to 89999998, so the suffix is always eight digits, from 10000000 to
        // 99999998; a draw of 0 gives "13910000000".
        return "139" + (10000000 + new Random().nextInt(89999999));
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void toast(String text) {
        // A null latest toast never equals the text, so the wait continues until that exact toast
        // appears.
        TestSupport.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The SMS code the server sends to the phone after the click (waits for a new one). */
    static String smsAfter(Activity a, int id, String phone) {
        // The code held before the click is remembered, so a phone that already received one waits
        // for a different code instead of returning the stale one.
        String old = TestSupport.server().smsOutbox(phone);
        click(a, id);
        TestSupport.waitUntil(() -> TestSupport.server().smsOutbox(phone) != null && !TestSupport.server().smsOutbox(phone).equals(old));
        return TestSupport.server().smsOutbox(phone);
    }

    /** The center tab of the main screen; its view with that id is tapped. */
    static void tapCenter(MainNewActivity main, int id) {
        // The center tab is opened first so that its fragment exists in the manager; the first
        // CenterFragment found is used, and having none fails the test.
        click(main, R.id.centerLin);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof CenterFragment) {
                f.getView().findViewById(id).performClick();
                return;
            }
        }
        throw new AssertionError("no center tab");
    }

    /** On the login screen: the phone logs in by SMS code (a new one gets an account); the screen asked for next. */
    static Intent smsLogIn(Center_LoginActivity login, String phone) {
        // The screen switches to code mode before the phone and code are typed.
        click(login, R.id.ll_code);
        type(login, R.id.userNameET, phone);
        type(login, R.id.codeET, smsAfter(login, R.id.codeBtn, phone));
        click(login, R.id.loginBtn);
        return ShopTaps.started(login);
    }

    /** Taps the view showing this text in the dialog shown last. */
    static void tapInDialog(String text) {
        View view = ShopTaps.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        // The found view may be a label inside a clickable row, so the walk climbs to the nearest
        // ancestor that has a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Static login state of the app outlives a test's application: each test starts logged out. */
    @Before
    public void loggedOut() {
        // Clearing both the account id and the token makes every test start as a guest.
        UserPrefs.setAccount_id("");
        UserPrefs.clearToken();
    }

    /** Nor do the static flags a login or a page's login call leave for the next test. */
    @After
    public void noFlagsLeft() {
        // These statics would otherwise carry a finished login or a shown prize dialog into the
        // next test.
        Center_LoginActivity.finish = false;
        CenterFragment.prizeDialogShown = false;
    }

    @Test
    public void logInWithPasswordOrSmsCode() {
        MainNewActivity main = StartFlow.firstRun();
        tapCenter(main, R.id.headImg);
        Center_LoginActivity login = (Center_LoginActivity) StartFlow.follow(main);
        click(login, R.id.loginBtn);
        // The empty-phone refusal comes without a server call, so it is asserted at once, while
        // the wrong-password toast below has to be awaited.
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(login, R.id.userNameET, "13800000001");
        type(login, R.id.userpassET, "wrong!");
        click(login, R.id.loginBtn);
        toast("账号或密码错误");
        type(login, R.id.userpassET, "123456");
        click(login, R.id.loginBtn);
        Intent next = ShopTaps.started(login);
        assertEquals(MainNewActivity.class.getName(), next.getComponent().getClassName());
        // A successful login returns to the main screen with page index 4 as its extra.
        assertEquals(4, next.getIntExtra("view_pager", 0));
        assertFalse(PrefsHelper.getString(login, "memberId").isEmpty());
        assertEquals("", PrefsHelper.getString(login, "password")); // the password is not kept on the device

        String phone = freshPhone();
        // A fresh login screen logs in a new number by code, which creates its account; its stored
        // name must be that phone.
        assertEquals(4, smsLogIn(Robolectric.buildActivity(Center_LoginActivity.class).setup().get(), phone).getIntExtra("view_pager", 0));
        // Preferences are read through the first screen's context because both screens read the
        // same stored values.
        assertEquals(phone, PrefsHelper.getString(login, "name"));
        assertFalse(PrefsHelper.getString(login, "memberId").isEmpty());
    }

    /** An SMS-DELIVER pdu (UCS2) with this text. */
    static byte[] pdu(String body) {
        // The text is encoded as UTF-16BE, two bytes per character; "ab" gives four bytes of user
        // data.
        byte[] ud = body.getBytes(StandardCharsets.UTF_16BE);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.write(0);
        o.write(0x04);
        o.write(4);
        o.write(0x81);
        o.write(0x01);
        o.write(0x80);
        o.write(0);
        o.write(8);
        o.write(new byte[]{0x42, 0x10, 0x10, 0, 0, 0, 0}, 0, 7);
        // The user data length is a single byte written just before the data, so a body must stay
        // within 255 bytes.
        o.write(ud.length);
        o.write(ud, 0, ud.length);
        return o.toByteArray();
    }

    @Test
    public void registerWithSmsCode() {
        MainNewActivity main = StartFlow.firstRun();
        tapCenter(main, R.id.headImg);
        Center_LoginActivity login = (Center_LoginActivity) StartFlow.follow(main);
        click(login, R.id.registerBtn);
        Center_RegisterActivity register = (Center_RegisterActivity) StartFlow.follow(login);
        String phone = freshPhone();
        type(register, R.id.userNameET, phone);
        click(register, R.id.checkBox);
        // The first click on the checkbox leaves the agreement unticked, as the refusal toast
        // shows, and the second click ticks it again.
        click(register, R.id.gainCodeBtn);
        assertEquals("请勾选用户协议", ShadowToast.getTextOfLatestToast());
        click(register, R.id.checkBox);
        String code = smsAfter(register, R.id.gainCodeBtn, phone);
        TestSupport.waitUntil(() -> register.findViewById(R.id.twoLin).getVisibility() == View.VISIBLE);
        // The code comes back as an incoming SMS broadcast carrying one pdu, and the screen is
        // expected to fill the code field from it.
        register.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{pdu("【商城】您的验证码为：" + code + "，请勿泄露。")}));
        TestSupport.waitUntil(() -> code.equals(text(register, R.id.codeET)));
        click(register, R.id.subCodeBtn);
        TestSupport.waitUntil(() -> register.findViewById(R.id.threeLin).getVisibility() == View.VISIBLE);
        type(register, R.id.userpassET, "pass01");
        click(register, R.id.submitBtn);
        Intent next = ShopTaps.started(register);
        assertEquals(MainNewActivity.class.getName(), next.getComponent().getClassName());
        toast("注册成功");
        assertEquals(phone, PrefsHelper.getString(register, "name"));
        assertEquals("", PrefsHelper.getString(register, "password"));

        // the home tab's bonus dialog registers a typed phone by SMS code alone
        MainNewActivity home = Robolectric.buildActivity(MainNewActivity.class, next).setup().get();
        LoginBonusDialog bonus = new LoginBonusDialog(home);
        bonus.show();
        String quick = freshPhone();
        ((EditText) bonus.findViewById(R.id.et)).setText(quick);
        bonus.findViewById(R.id.submitBtn).performClick();
        Center_RegisterActivity quickRegister = (Center_RegisterActivity) StartFlow.follow(home);
        // The dialog's submit both sends a code and opens the register screen, so the wait covers
        // both before the code is typed.
        TestSupport.waitUntil(() -> TestSupport.server().smsOutbox(quick) != null && quickRegister.findViewById(R.id.twoLin).isShown());
        type(quickRegister, R.id.codeET, TestSupport.server().smsOutbox(quick));
        // Clearing the toasts keeps the first registration's success toast from satisfying the
        // wait below.
        ShadowToast.reset();
        click(quickRegister, R.id.subCodeBtn);
        toast("注册成功");
        assertEquals(quick, PrefsHelper.getString(register, "name"));
    }

    @Test
    public void resetPasswordThenLogIn() {
        String phone = freshPhone();
        // The SMS login creates the account; logging out straight after leaves only the account's
        // password to reset.
        smsLogIn(Robolectric.buildActivity(Center_LoginActivity.class).setup().get(), phone);
        loggedOut();
        Center_LoginActivity login = Robolectric.buildActivity(Center_LoginActivity.class).setup().get();
        click(login, R.id.forgetBtn);
        Center_L_ForgetActivity forget = (Center_L_ForgetActivity) StartFlow.follow(login);
        type(forget, R.id.userNameET, phone);
        type(forget, R.id.codeET, smsAfter(forget, R.id.gainCodeBtn, phone));
        type(forget, R.id.userPassET, "newpw1");
        click(forget, R.id.sureBtn);
        toast("设置成功");
        // The reset screen closes on success, and the earlier login screen underneath is reused.
        assertTrue(forget.isFinishing());
        type(login, R.id.userNameET, phone);
        type(login, R.id.userpassET, "newpw1");
        click(login, R.id.loginBtn);
        assertEquals(MainNewActivity.class.getName(), ShopTaps.started(login).getComponent().getClassName());
    }

    @Test
    public void thirdPartySignInIsCancelledAndPhoneLoginWorks() {
        Center_LoginActivity login = Robolectric.buildActivity(Center_LoginActivity.class).setup().get();
        for (int id : new int[]{R.id.qqLin, R.id.wxLin, R.id.wbLin}) {
            // Resetting before each click ties each awaited cancel toast to that button.
            ShadowToast.reset();
            click(login, id);
            toast("取消授权");
        }
        LoginBonusDialog bonus = new LoginBonusDialog(Robolectric.buildActivity(MainNewActivity.class).setup().get());
        bonus.show();
        bonus.findViewById(R.id.qqLin).performClick();
        assertTrue(ShadowToast.showedToast("取消"));
        ThirdPartyLogActivity third = Robolectric.buildActivity(ThirdPartyLogActivity.class).setup().get();
        String phone = freshPhone();
        type(third, R.id.userNameET, phone);
        String code = smsAfter(third, R.id.gainCodeBtn, phone);
        // The screen keeps the code it was sent in identifyCode, and the wrong code "000" is
        // checked against it before the right one is typed.
        TestSupport.waitUntil(() -> code.equals(third.identifyCode));
        type(third, R.id.codeET, "000");
        click(third, R.id.loginBtn);
        toast("验证码错误");
        type(third, R.id.codeET, code);
        click(third, R.id.loginBtn);
        TestSupport.waitUntil(third::isFinishing);
        assertEquals(phone, PrefsHelper.getString(third, "name"));
        assertFalse(PrefsHelper.getString(third, "memberId").isEmpty());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the QR code's pixels are read
    public void memberInfoShowsProfileChangesAvatarAndOpensItsScreens() throws Exception {
        String phone = freshPhone();
        MainNewActivity main = ShopTaps.loggedInMain(phone);
        tapCenter(main, R.id.headImg);
        Center_MemberInfoActivity info = (Center_MemberInfoActivity) StartFlow.follow(main);
        // The profile loads asynchronously, so the test waits for the phone to appear.
        TestSupport.waitUntil(() -> phone.equals(text(info, R.id.phoneTV)));
        assertFalse(text(info, R.id.inviteTV).isEmpty());
        // The avatar URL held before the change is kept so the upload can be seen to replace it.
        String head = info.memberInfo.getHead_url();
        click(info, R.id.headRel);
        tapInDialog("相册");
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A picked gallery image is returned, which makes the screen request a crop.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        File cropped = new File(AppConfig.savedPhone);
        cropped.getParentFile().mkdirs();
        // A short file is written at the crop output path before the crop result is returned, so
        // the screen has a file to upload.
        Files.write(cropped.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, null);
        TestSupport.waitUntil(() -> !info.memberInfo.getHead_url().equals(head));
        // The new avatar URL must point under the server's files path.
        assertTrue(info.memberInfo.getHead_url().contains("/files/"));

        click(info, R.id.nickRel);
        Intent editor = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Center_Mem_ReviseActivity.class.getName(), editor.getComponent().getClassName());
        // The nickname row opens the shared editor with type "0", and the address row passes
        // whereId "0".
        assertEquals("0", editor.getStringExtra("typeId"));
        click(info, R.id.addrRel);
        assertEquals("0", ShopTaps.started(info).getStringExtra("whereId"));
        click(info, R.id.qrcodeRel);
        Intent qr = ShopTaps.started(info);
        assertEquals(info.memberInfo.getTd_picurl(), qr.getStringExtra("imgurl"));
        // The QR screen is made visible so Glide loads the image into the view.
        android.widget.ImageView image = Robolectric.buildActivity(QRCodeActivity.class, qr).setup().visible().get().findViewById(R.id.qrimg);
        // Glide may first show another drawable, so the wait is for the loaded bitmap itself.
        TestSupport.waitUntil(() -> image.getDrawable() != null && image.getDrawable().getCurrent() instanceof com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable);
        android.graphics.Bitmap shown = ((com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable) image.getDrawable().getCurrent()).getBitmap();
        int[] pixels = new int[shown.getWidth() * shown.getHeight()];
        shown.getPixels(pixels, 0, shown.getWidth(), 0, 0, shown.getWidth(), shown.getHeight());
        // The shown pixels are binarized and decoded as a QR code, whose text must equal the
        // member's td id.
        BinaryBitmap scanned = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(shown.getWidth(), shown.getHeight(), pixels)));
        assertEquals(info.memberInfo.getTd_id(), new QRCodeReader().decode(scanned).getText()); // my invite code
    }

    /** Opens the row's editor, saves the value typed (after the bind code when asked) and hands the result back. */
    static void revise(Center_MemberInfoActivity info, int row, int field, String value, String bindPhone) {
        click(info, row);
        // The editor is built as its own activity, so its result code and intent are handed back
        // to the profile by hand after it finishes.
        ShadowActivity.IntentForResult editor = shadowOf(info).getNextStartedActivityForResult();
        Center_Mem_ReviseActivity revise = Robolectric.buildActivity(Center_Mem_ReviseActivity.class, editor.intent).setup().get();
        type(revise, field, value);
        if (bindPhone != null) {
            type(revise, R.id.codeET, smsAfter(revise, R.id.gainCodeBtn, bindPhone));
        }
        click(revise, R.id.submitBtn);
        TestSupport.waitUntil(revise::isFinishing);
        shadowOf(info).receiveResult(editor.intent, shadowOf(revise).getResultCode(), shadowOf(revise).getResultIntent());
    }

    @Test
    public void editNicknameReferrerPhoneAndQq() {
        MainNewActivity main = ShopTaps.loggedInMain(freshPhone());
        tapCenter(main, R.id.headImg);
        Center_MemberInfoActivity info = (Center_MemberInfoActivity) StartFlow.follow(main);
        // Editing waits for the profile to load so the editor starts from the server's values.
        TestSupport.waitUntil(() -> info.memberInfo.getTd_id() != null);
        String phone = freshPhone();
        revise(info, R.id.qqRel, R.id.qqET, "12345678", null);
        click(info, R.id.myReferencesRel);
        // An unknown referrer code is refused with a toast, and this editor is then left alone.
        Activity unknown = Robolectric.buildActivity(Center_Mem_ReviseActivity.class, shadowOf(info).getNextStartedActivityForResult().intent).setup().get();
        type(unknown, R.id.qqET, "T9999");
        click(unknown, R.id.submitBtn);
        toast("邀请码不存在");
        revise(info, R.id.nickRel, R.id.nickET, "新昵称", null);
        revise(info, R.id.myReferencesRel, R.id.qqET, "T1001", null);
        revise(info, R.id.phoneRel, R.id.phoneET, phone, phone); // the fields a screen does not edit keep their values
        // The four rows, joined with commas, show every edited value together.
        String[] shown = {text(info, R.id.nickTV), text(info, R.id.referencesTV), text(info, R.id.phoneTV), text(info, R.id.qqTV)};
        assertEquals("新昵称,T1001," + phone + ",12345678", String.join(",", shown));
        // Reloading from the server checks that each value was saved, not just displayed.
        info.gainMemInfo();
        TestSupport.waitUntil(() -> "12345678".equals(info.memberInfo.getQQ()));
        assertEquals("新昵称,T1001," + phone, info.memberInfo.getNickname() + "," + info.memberInfo.getReferences() + "," + info.memberInfo.getPhone());
    }

    @Test
    public void settingsHelpUpdateClearCacheAndLogOut() throws Exception {
        MainNewActivity main = ShopTaps.loggedInMain(freshPhone());
        tapCenter(main, R.id.setupRel);
        Center_SetUpActivity setup = (Center_SetUpActivity) StartFlow.follow(main);
        click(setup, R.id.helpRel);
        Center_NoticeWebActivity help = (Center_NoticeWebActivity) StartFlow.follow(setup);
        assertEquals("新手帮助", text(help, R.id.titleTV));
        // The help page must load the help URL ending in its fixed Toid.
        assertTrue(shadowOf((WebView) help.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("Toid=9822dcec-a3c6-4b09-a167-c2fc94f7de23"));

        click(setup, R.id.testingRel);
        // String.valueOf turns a missing toast into "null", so startsWith cannot throw while
        // waiting.
        TestSupport.waitUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("当前已是最新版本"));
        System.setProperty("shop.latestVersion", "2"); // a newer version: 更新 starts its download and closes the dialog
        try {
            click(setup, R.id.testingRel);
            TestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
            tapInDialog("更新");
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            // Tapping the update button must close the dialog and start UpdateService.
            assertEquals(UpdateService.class.getName(), shadowOf(setup).getNextStartedService().getComponent().getClassName());
        } finally {
            // Clearing the property in finally lets later tests see no newer version, even when an
            // assertion above fails.
            System.clearProperty("shop.latestVersion");
        }

        // A file under yyhp on external storage stands for the cache, and confirming the clear
        // must delete it.
        File cached = new File(Environment.getExternalStorageDirectory(), "yyhp/old.jpg");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        click(setup, R.id.clearRel);
        tapInDialog("确认");
        assertFalse(cached.exists());

        click(setup, R.id.logoutBtn);
        Intent next = ShopTaps.started(setup);
        // Logging out returns to page 0; the default of -1 tells a missing extra apart from page
        // 0.
        assertEquals(0, next.getIntExtra("view_pager", -1));
        assertEquals("", UserPrefs.getAccountId());

        // The settings web screen builds its URL from the toid extra, so "a1" must end it.
        Center_Set_WebActivity web = Robolectric.buildActivity(Center_Set_WebActivity.class,
                new Intent().putExtra("toid", "a1").putExtra("title", "新品上架").putExtra("whereId", "1")).setup().get();
        assertTrue(shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("Toid=a1"));
    }
}
