/*
 * Drives the account screens end to end under Robolectric: codes are read back from the toast that
 * reports them, each screen is reached by clicking through the Me tab and following the Intent
 * that was started, and finished screens hand their results back by hand. Waits poll until the
 * app's asynchronous work shows on screen or in LoginUserManager.
 */
package com.welrerel.app;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welrerel.app.manage.LoginUserManager;
import com.welrerel.app.ui.activity.AccountActivity;
import com.welrerel.app.ui.activity.LoginActivity;
import com.welrerel.app.ui.activity.MainActivity;
import com.welrerel.app.ui.activity.ModifyAccountActivity;
import com.welrerel.app.ui.activity.ModifyAccountPhoneNumberActivity;
import com.welrerel.app.ui.activity.MySelfBTBActivity;
import com.welrerel.app.ui.activity.RegistActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Accounts: codes, register, login, the Me tab, sign-in, logout and the account screens.
 * Each test uses its own seed user where it changes one: 1 is only read, 2 signs in and changes its avatar,
 * 3 changes its nickname and mobile.
 */
public class AccountTest extends AppTestBase {

    @Test
    public void codeIsToastedAndButtonCountsDown() {
        LoginActivity login = loginPage();
        Button button = login.findViewById(R.id.getValidateButton);
        // code fills in the mobile and presses the button, so the countdown starts from here.
        code(login, R.id.userNumber, "13800000001");
        assertFalse(button.isEnabled());
        assertEquals("还剩60秒", button.getText().toString());
        // One idle second on the main looper takes the label from 60 to 59.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("还剩59秒", button.getText().toString());
        // Sixty more seconds, 61 in all, are past the 60-second countdown, so the button is usable
        // again with its original text.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(button.isEnabled());
        assertEquals(login.getString(R.string.getKey), button.getText().toString());
    }

    @Test
    public void refusedInput() {
        LoginActivity login = loginPage();
        setText(login, R.id.userNumber, "1380000000");
        click(login.findViewById(R.id.getValidateButton));
        // Ten digits are refused before any request, and the button does not start counting.
        waitForToast("请输入11位手机号码");
        assertTrue(login.findViewById(R.id.getValidateButton).isEnabled());
        setText(login, R.id.userNumber, "13800000001");
        setText(login, R.id.userPassword, "wrong");
        click(login.findViewById(R.id.loginButton));
        waitForToast("登录失败，请检查账号或密码");
        assertFalse(LoginUserManager.getInstance().isLogined());

        click(login.findViewById(R.id.tvFunctionName));
        RegistActivity regist = followStarted(login, RegistActivity.class);
        setText(regist, R.id.userNumber, "1390000000");
        click(regist.findViewById(R.id.getValidateButton));
        waitForToast("请输入11位手机号码");
        setText(regist, R.id.userNumber, "13900000000");
        setText(regist, R.id.userPassword, "123456");
        // The code field is left empty here, which is what the incomplete-data toast reports.
        click(regist.findViewById(R.id.loginButton));
        waitForToast("请填写完整数据");
        // No page was started, so the registration did not go through.
        assertNull(shadowOf(regist).getNextStartedActivity());
    }

    @Test
    public void registerLogsIn() {
        LoginActivity login = loginPage();
        click(login.findViewById(R.id.tvFunctionName));
        RegistActivity regist = followStarted(login, RegistActivity.class);
        // The code shown in the toast is typed back in, as a user would.
        setText(regist, R.id.validateNumber, code(regist, R.id.userNumber, "13900000001"));
        setText(regist, R.id.userPassword, "654321");
        click(regist.findViewById(R.id.loginButton));
        waitStarted(regist, MainActivity.class);
        // The user id is waited for separately since the page can start before it arrives.
        waitFor("the user id", () -> !LoginUserManager.getInstance().getUserId().isEmpty());
        assertTrue(LoginUserManager.getInstance().isLogined());
        assertEquals("13900000001", LoginUserManager.getInstance().getUserAccount());
    }

    @Test
    public void loginByPasswordAndByCode() {
        // A one-element array, so the anonymous receiver can write the result.
        final boolean[] broadcast = {false};
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // isLogined is read inside the receiver, so true proves the state had changed
                // before the broadcast was sent.
                broadcast[0] = LoginUserManager.getInstance().isLogined();
            }
        }, new IntentFilter("login_state_changed"));
        LoginActivity login = loginPage();
        setText(login, R.id.userNumber, "13800000001");
        setText(login, R.id.userPassword, "123456");
        click(login.findViewById(R.id.loginButton));
        waitStarted(login, MainActivity.class);
        assertTrue(LoginUserManager.getInstance().isLogined());
        assertEquals("13800000001", LoginUserManager.getInstance().getUserAccount());
        assertTrue(broadcast[0]);

        // The switch button swaps the password field for the code field on the same login page.
        click(login.findViewById(R.id.change));
        assertEquals(View.GONE, login.findViewById(R.id.userPassword).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.validateFrameLayout).getVisibility());
        // A second mobile makes the later account check prove the code login replaced the first.
        setText(login, R.id.validateNumber, code(login, R.id.userNumber, "13800000002"));
        click(login.findViewById(R.id.loginButton));
        waitStarted(login, MainActivity.class);
        assertEquals("13800000002", LoginUserManager.getInstance().getUserAccount());
    }

    /** 登录后随即退出：还在路上的用户ID请求不再把ID写回 */
    @Test
    public void logoutDropsTheUserIdStillPending() {
        login("13800000001", "123456");
        // This first wait shows the id request works for this user, so an empty id at the end
        // comes from the logout, not from a failed request.
        waitFor("the user id", () -> !LoginUserManager.getInstance().getUserId().isEmpty());
        LoginUserManager.getInstance().updateStateToLogin("13800000001");
        // Logout follows at once, while the id request of the new login is still pending.
        LoginUserManager.getInstance().updateStateToLogout();
        // The id is checked only after settle, so a late write-back would show.
        settle();
        assertEquals("", LoginUserManager.getInstance().getUserId());
    }

    @Test
    public void meTabOpensLoginThenShowsProfile() {
        // Opening the login page first covers the logged-out header before the login.
        loginPage();
        MainActivity main = profile("13800000001", "链上老王");
        // Seed user 1 has a balance of 135.5 and no sign-in streak.
        assertEquals("135.5", text(main, R.id.balance));
        assertEquals("已连续签到0天", text(main, R.id.signIn));
    }

    @Test
    public void signInShowsStreak() {
        MainActivity main = profile("13800000002", "小币");
        // The first sign-in sets the streak to 1, and a second one on the same day is refused.
        click(main.findViewById(R.id.registButton));
        waitForToast("签到成功，获得1BV");
        assertEquals("已连续签到1天", text(main, R.id.signIn));
        click(main.findViewById(R.id.registButton));
        waitForToast("今天已经签到过了");
    }

    @Test
    public void logoutResetsMeTabAndWatchlists() {
        MainActivity main = profile("13800000001", "链上老王");
        click(main.findViewById(R.id.mySelf));
        MySelfBTBActivity watchlists = followStarted(main, MySelfBTBActivity.class);
        // While logged in the watchlist page has no operate button at all.
        assertNull(watchlists.findViewById(R.id.btnOperate));
        click(main.findViewById(R.id.logoutText));
        // Logout asks for confirmation; the positive button confirms it.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        waitForToast("退出成功");
        assertEquals(main.getString(R.string.notLogin), text(main, R.id.nikename));
        assertEquals("0", text(main, R.id.balance));
        assertFalse(LoginUserManager.getInstance().isLogined());
        // The watchlist page opened before the logout now shows the button, so logout reaches
        // pages that are already open.
        assertTrue(watchlists.findViewById(R.id.btnOperate).isShown());
    }

    @Test
    public void accountShowsUser() {
        AccountActivity account = account("13800000001", "链上老王");
        assertEquals("链上老王", text(account, R.id.nikeName));
        assertEquals("13800000001", text(account, R.id.PhoneNumber));
        ImageView avatar = account.findViewById(R.id.headPicture);
        // The launcher icon is the placeholder; any drawable not made from it means the user's
        // avatar has loaded.
        waitFor("the avatar", () -> shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.mipmap.ic_launcher);
    }

    @Test
    public void nicknameAndPhoneShowOnAccount() {
        AccountActivity account = account("13800000003", "矿工阿杰");
        click(account.findViewById(R.id.nickName));
        ModifyAccountActivity nickname = followStarted(account, ModifyAccountActivity.class);
        setText(nickname, R.id.nikeNameEditText, "阿杰");
        click(nickname.findViewById(R.id.saveButton));
        // ModifyAccountActivity's result is delivered by hand, and the account page updates from
        // it.
        returnResult(nickname, account);
        assertEquals("阿杰", text(account, R.id.nikeName));

        click(account.findViewById(R.id.modifyPhone));
        ModifyAccountPhoneNumberActivity phone = followStarted(account, ModifyAccountPhoneNumberActivity.class);
        // For the phone change the code goes into the field with id userPassword.
        setText(phone, R.id.userPassword, code(phone, R.id.PhoneNumberEditText, "13900000003"));
        click(phone.findViewById(R.id.saveButton));
        returnResult(phone, account);
        assertEquals("13900000003", text(account, R.id.PhoneNumber));
    }

    @Test
    public void avatarIsPickedCroppedAndUploaded() throws Exception {
        AccountActivity account = account("13800000002", "小币");
        File picked = image(account, "picked.png");
        File notImage = new File(account.getCacheDir(), "crop.txt");
        // A text file returned as the crop result cannot be uploaded as an image.
        Files.write(notImage.toPath(), "not an image".getBytes("UTF-8"));
        pickAndCrop(account, picked, notImage);
        waitForToast("上传失败");
        // After the failure the progress dialog must be closed again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        File cropped = image(account, "crop.png");
        pickAndCrop(account, picked, cropped);
        waitForToast("头像修改成功");
        ImageView avatar = account.findViewById(R.id.headPicture);
        // Robolectric's stand-in bitmap tells the Uri it was read from
        assertEquals("Bitmap for " + Uri.fromFile(cropped), shadowOf(((BitmapDrawable) avatar.getDrawable()).getBitmap()).getDescription());
    }

    /** Opens the Me tab of MainActivity, started as at the start (null) or by the app's intent. */
    private static MainActivity meTab(Intent intent) {
        // granted, so that MainActivity does not ask for it before the pages the tests follow
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A null intent starts MainActivity plainly; otherwise it is started with the Intent the
        // login sent.
        MainActivity main = intent == null ? start(MainActivity.class) : start(MainActivity.class, intent);
        // llMyInfo is the tab that shows the Me page.
        click(main.findViewById(R.id.llMyInfo));
        return main;
    }

    /** Logged out, the Me tab's header opens LoginActivity. */
    private static LoginActivity loginPage() {
        MainActivity main = meTab(null);
        click(main.findViewById(R.id.loginLineaer));
        return waitStarted(main, LoginActivity.class);
    }

    /** Logs in, follows the login into MainActivity and waits for the Me tab's profile. */
    private static MainActivity profile(String mobile, String nickname) {
        login(mobile, "123456");
        // The Intent the login started is taken from the application and used to start
        // MainActivity.
        MainActivity main = meTab(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The nickname is loaded asynchronously, so its arrival marks the profile as shown.
        waitFor("the profile", () -> nickname.equals(text(main, R.id.nikename)));
        return main;
    }

    /** Logged in, the Me tab's header opens AccountActivity. */
    private static AccountActivity account(String mobile, String nickname) {
        MainActivity main = profile(mobile, nickname);
        click(main.findViewById(R.id.loginLineaer));
        return waitStarted(main, AccountActivity.class);
    }

    /** Requests a code for the mobile and returns the one the server's toast tells. */
    private static String code(Activity page, int mobileId, String mobile) {
        setText(page, mobileId, mobile);
        click(page.findViewById(R.id.getValidateButton));
        // String.valueOf turns a missing toast into the text null, so the wait keeps polling
        // instead of failing.
        waitFor("the code", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("验证码已发送："));
        // Everything after the prefix is the code.
        return ShadowToast.getTextOfLatestToast().substring("验证码已发送：".length());
    }

    /** Waits for the page to start the activity (Robolectric lists started intents newest first), then starts it. */
    private static <T extends Activity> T waitStarted(Activity from, Class<T> expected) {
        waitFor("a started " + expected.getSimpleName(), () -> {
            // peek leaves the Intent in place, so followStarted can still take it.
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && expected.getName().equals(next.getComponent().getClassName());
        });
        return followStarted(from, expected);
    }

    /** Hands the result of a finished page back to the page that started it. */
    private static void returnResult(Activity page, Activity caller) {
        // receiveResult needs the page's final result code and data, which are set by the time it
        // is finishing.
        waitFor(page.getClass().getSimpleName() + " to finish", page::isFinishing);
        // Passing the page's own Intent lets the caller match the result to the request it made.
        shadowOf(caller).receiveResult(page.getIntent(), shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    }

    /** Answers the gallery pick and the system crop that the avatar row starts. */
    private static void pickAndCrop(AccountActivity account, File picked, File cropped) {
        click(account.findViewById(R.id.headPictureLinear));
        // The avatar row first starts an image pick; its answer is a file Uri of the picked image.
        Intent pick = shadowOf(account).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(account).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        // The pick result makes the page start the crop, and the Uri returned from the crop is
        // what gets uploaded.
        Intent crop = shadowOf(account).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(account).receiveResult(crop, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(cropped)));
    }

    private static File image(Context context, String name) throws Exception {
        File file = new File(context.getCacheDir(), name);
        // A blank 48 by 48 RGB PNG written with the JVM's ImageIO is enough to be read as an
        // image.
        ImageIO.write(new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    private static void setText(Activity page, int id, String text) {
        ((TextView) page.findViewById(id)).setText(text);
    }

    private static String text(Activity page, int id) {
        // The id must belong to a TextView or a subclass such as Button.
        return ((TextView) page.findViewById(id)).getText().toString();
    }
}
