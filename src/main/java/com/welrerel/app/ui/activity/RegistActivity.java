/*
 * Registers a user by phone number. Asking for a code sends the trimmed 11-character number and
 * starts a 60-second countdown on that button; the submit button posts the number, code, password
 * and invite code. Both requests use this activity as their callback and are told apart by tag in
 * onReqResponse, which closes the loading dialog and shows the server message. On a register reply
 * with status 1, the countdown stops, logged-in flags are stored, MainActivity opens and the user
 * is marked logged in.
 */
package com.welrerel.app.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.welrerel.app.R;
import com.welrerel.app.base.WithTitleBaseActivity;
import com.welrerel.app.bean.response.PlatformGuideResp;
import com.welrerel.app.callback.HttpReqCallBack;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.RequestCall;
import com.welrerel.app.http.RequestCallBuilder;
import com.welrerel.app.manage.LoginUserManager;
import com.welrerel.app.utils.AppSharePreferenceMgr;
import com.welrerel.app.utils.SystemIntentUtils;
import com.welrerel.app.utils.ToastUtils;

public class RegistActivity extends WithTitleBaseActivity implements View.OnClickListener, HttpReqCallBack{

    @BindView(R.id.change)
    Button change;

    @BindView(R.id.invite)
    EditText invite;

    @BindView(R.id.userNumber)
    EditText userNumber;

    @BindView(R.id.validateNumber)
    EditText validateNumber;

    @BindView(R.id.loginButton)
    Button loginButton;


    @BindView(R.id.userPassword)
    EditText userPassword;

    @BindView(R.id.getValidateButton)
    Button getValidateButton;

    /**
     * Tags passed with each request and compared in onReqResponse to tell the register reply from
     * the code reply, since both replies share one callback.
     */
    public static final String tagRegister = "RegistActivity.Login";
    public static final String tagValidate = "RegistActivity.Validate";

    CountDownTimer timer;

    String invite_code;
    String verify;
    String password;
    String mobile;

    /**
     * Returned by getPageTitle; starts empty and is set to the registration title in
     * getPageLayout.
     */
    String loginAndRegister = "";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getPageLayout() {

        loginAndRegister = "注册";
        return R.layout.activity_regist;
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {


        change.setOnClickListener(this);
        invite.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        getValidateButton.setOnClickListener(this);

    }

    @Override
    protected String getPageTitle() {
        return loginAndRegister;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            case R.id.change:

                { SystemIntentUtils.startActivity(this, LoginActivity.class);}
                break;

            case R.id.getValidateButton:

                mobile  = userNumber.getText().toString().trim();
                // Only the trimmed length is checked, so "  12345678901 " passes and any 10- or
                // 12-character entry is refused; digits are not checked.
                if (mobile.length() == 11) {

                    validate("用户注册", mobile);

                    // Disabled for the whole countdown so no second code request can be sent from
                    // this button.
                    getValidateButton.setEnabled(false);
                    // 60 000 ms in total with a tick every 1 000 ms; integer division shows whole
                    // seconds, so 59 400 ms left displays 59.
                    timer = new CountDownTimer(60000, 1000) {

                        public void onTick(long millisUntilFinished) {
                            getValidateButton.setText("还剩" + millisUntilFinished / 1000 + "秒");
                        }

                        // Restores the button text and lets the user ask for a new code.
                        public void onFinish() {
                            getValidateButton.setText(R.string.getKey);
                            getValidateButton.setEnabled(true);
                        }
                    };
                    timer.start(); //开始计时
                } else {
                    ToastUtils.showLongToast(this, "请输入11位手机号码");
                }
                break;

            case R.id.loginButton:

                mobile  = userNumber.getText().toString().trim();
                verify = validateNumber.getText().toString().trim();
                password = userPassword.getText().toString().trim();
                invite_code = invite.getText().toString().trim();

                // The non-short-circuit & evaluates all three tests with the same result as &&;
                // the invite code is not checked and may be empty.
                if ((mobile.length() == 11) & (!verify.isEmpty()) & (!password.isEmpty())) {
                    register(mobile, password, verify, invite_code);
                } else {
                    ToastUtils.showLongToast(this, "请填写完整数据");
                }
                break;

                default:
                    break;
        }
    }

    private void register(String mobile, String password, String verify, String invite_code) {

        RequestCall<PlatformGuideResp> requestCall = RequestCallBuilder.register(mobile, password, verify, invite_code).build();
        requestCall.post(tagRegister, PlatformGuideResp.class, this);

        // The dialog is dismissed in onReqResponse or onReqFailure, whichever comes back.
        showLoadingDialog(getString(R.string.load));
    }

    private void validate(String sms_event, String mobile) {

        RequestCall<PlatformGuideResp> requestCall = RequestCallBuilder.getValidate(sms_event, mobile).build();
        requestCall.post(tagValidate, PlatformGuideResp.class, this);

        showLoadingDialog(getString(R.string.load));
    }


    @Override
    public void onReqResponse(CallResponseInfo callResponseInfo) {

        dismissLoadingDialog();

        // Both reply types show the server message; status 1 marks success.
        if (callResponseInfo.tag.equals(tagRegister)) {

            ToastUtils.showLongToast(this, callResponseInfo.data.getInfo());

            if (callResponseInfo.data.getStatus() == 1) {

                // Stops the countdown so its ticks no longer update the button once registration
                // succeeds.
                if (timer != null) {
                    timer.cancel();
                }

                // The flags are saved before MainActivity opens, and the user is marked logged in
                // with the mobile field from the last submit tap.
                AppSharePreferenceMgr.put(this, "isLoad", true);
                AppSharePreferenceMgr.putSpUserLogined(this, true);
                SystemIntentUtils.startActivity(this, MainActivity.class);
                LoginUserManager.getInstance().updateStateToLogin(mobile);

            }
        }
        else if (callResponseInfo.tag.equals(tagValidate)) {
            ToastUtils.showLongToast(this, callResponseInfo.data.getInfo());
            if (callResponseInfo.data.getStatus() == 1) {
            }
        }

    }

    @Override
    public void onReqFailure(CallFailureInfo callFailureInfo) {


        dismissLoadingDialog();

        ToastUtils.showLongToast(this, callFailureInfo.message);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // A running countdown would keep ticking after the activity is gone, so it is cancelled
        // here.
        if (timer != null) {
            timer.cancel();
        }
    }
}
