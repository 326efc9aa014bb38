/*
 * Login page for a mobile number with either a password or an SMS code. A toggle shows one input
 * or the other. The code button sends a request and locks itself behind a 60-second countdown. The
 * login button posts the entered values. Both requests call back into this activity, and their
 * responses are told apart by tag. A successful login stores the account, updates the login
 * manager and opens the home page. A title-bar action leads to registration.
 */
package com.welrerel.app.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.welrerel.app.R;
import com.welrerel.app.base.WithTitleBaseActivity;
import com.welrerel.app.bean.LoginBean;
import com.welrerel.app.callback.HttpReqCallBack;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.RequestCall;
import com.welrerel.app.http.RequestCallBuilder;
import com.welrerel.app.manage.LoginUserManager;
import com.welrerel.app.utils.AppSharePreferenceMgr;
import com.welrerel.app.utils.SystemIntentUtils;
import com.welrerel.app.utils.ToastUtils;

public class LoginActivity extends WithTitleBaseActivity implements View.OnClickListener, HttpReqCallBack {
    @BindView(R.id.userNumber)
    EditText userNumber;
    @BindView(R.id.validateNumber)
    EditText validateNumber;
    @BindView(R.id.userPassword)
    EditText userPassword;
    @BindView(R.id.validateFrameLayout)
    FrameLayout validateFrameLayout;
    @BindView(R.id.change)
    Button change;
    @BindView(R.id.loginButton)
    Button loginButton;
    @BindView(R.id.getValidateButton)
    Button getValidateButton;

    /**
     * The page title. It is set in getPageLayout, so getPageTitle returns the empty string if it
     * is called first.
     */
    String loginAndRegister = "";
    String mobile = "";
    String password = "";
    /**
     * Stays empty: login assigns only its own parameter of the same name, never this field.
     */
    String login_type = "";
    String verify = "";

    CountDownTimer timer;

    /**
     * Both requests report to this activity, so these tags tell their responses apart in
     * onReqResponse and onReqFailure.
     */
    public static final String tagLogin = "LoginActivity.Login";
    public static final String tagValidate = "LoginActivity.Validate";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getPageLayout() {
        loginAndRegister = "登录";
        return R.layout.activity_login;
    }

    @Override
    protected void initPage(Bundle bundle) {
        change.setOnClickListener(this);
        loginButton.setOnClickListener(this);
        getValidateButton.setOnClickListener(this);

        showRegisterFunction();
    }


    @Override
    protected String getPageTitle() {
        return loginAndRegister;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.change:
                // Switches between password entry and code entry. Only visibility changes, so
                // login still reads both fields whichever one is shown.
                if (userPassword.getVisibility() == View.VISIBLE) {
                    validateFrameLayout.setVisibility(View.VISIBLE);
                    userPassword.setVisibility(View.GONE);
                } else {
                    validateFrameLayout.setVisibility(View.GONE);
                    userPassword.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.getValidateButton:
                mobile = userNumber.getText().toString().trim();
                // Only the length is checked after trimming; a 10-character entry, for example,
                // gets the toast and no request.
                if (mobile.length() == 11) {
                    validate("用户登录", mobile);
                    // The button is disabled and the countdown starts right after the request is
                    // sent, whatever its outcome; only onFinish enables it again.
                    getValidateButton.setEnabled(false);
                    timer = new CountDownTimer(60 * 1000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Integer division drops the fraction: with 45,300 ms left the button
                            // shows 45 seconds.
                            getValidateButton.setText("还剩" + millisUntilFinished / 1000 + "秒");
                        }

                        @Override
                        public void onFinish() {
                            getValidateButton.setText(R.string.getKey);
                            getValidateButton.setEnabled(true);
                        }
                    };
                    timer.start();
                } else {
                    ToastUtils.showLongToast(this, "请输入11位手机号码");
                }
                break;
            case R.id.loginButton:
                // The fields are sent as entered, with no check for empty values.
                mobile = userNumber.getText().toString().trim();
                verify = validateNumber.getText().toString().trim();
                password = userPassword.getText().toString().trim();
                login(mobile, password, login_type, verify);
                break;
        }
    }

    private void login(String mobile, String password, String login_type, String verify) {
        // A non-empty code selects the verification-code login type; otherwise the empty type
        // passed from the field is sent.
        if (!verify.equals("")) {
            login_type = "mobile_verify";
        }
        RequestCallBuilder.Builder builder = RequestCallBuilder.login(mobile, password, login_type, verify);
        RequestCall<LoginBean> requestCall = builder.build();
        requestCall.post(tagLogin, LoginBean.class, this);
        // The dialog is dismissed in both onReqResponse and onReqFailure.
        showLoadingDialog(getString(R.string.load));
    }

    private void validate(String msg_title, String mobile) {
        RequestCallBuilder.Builder builder = RequestCallBuilder.getValidate(msg_title, mobile);
        RequestCall<LoginBean> requestCall = builder.build();
        requestCall.post(tagValidate, LoginBean.class, this);
        showLoadingDialog(getString(R.string.load));
    }

    @Override
    public void onReqResponse(CallResponseInfo response) {
        dismissLoadingDialog();

        // mobile holds the number read at the last click, so the account saved below is the one
        // entered when login was pressed.
        if (response.tag.equals(tagLogin)) {
            ToastUtils.showLongToast(this, response.data.getInfo());
            // Status 1 means success: the countdown stops, the account and a loaded flag are
            // saved, the login manager is updated, and the home page opens.
            if (response.data.getStatus() == 1) {
                if (timer != null) {
                    timer.cancel();
                }
                AppSharePreferenceMgr.put(this, "account", mobile);
                AppSharePreferenceMgr.put(this, "isLoad", true);
                LoginUserManager.getInstance().updateStateToLogin(mobile);
                SystemIntentUtils.startActivity(this, MainActivity.class);
            }
        }

        if (response.tag.equals(tagValidate)) {
            ToastUtils.showLongToast(this, response.data.getInfo());
            if (response.data.getStatus() == 1) {
            }
        }
    }

    @Override
    public void onReqFailure(CallFailureInfo response) {
        dismissLoadingDialog();
        if (response.tag.equals(tagLogin)) {
            // A failed login request also clears the stored logged-in flag.
            AppSharePreferenceMgr.putSpUserLogined(this, false);
            ToastUtils.showLongToast(this, "登录失败，请检查账号或密码");
        } else if (response.tag.equals(tagValidate)) {
            ToastUtils.showLongToast(this, response.message);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks do not update the button after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    private void showRegisterFunction() {
        // Adds a register action to the title bar that opens the registration page.
        showFunctionName("注册", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SystemIntentUtils.startActivity(LoginActivity.this, RegistActivity.class);
            }
        });
    }
}
