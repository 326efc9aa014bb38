/*
 * Screen for changing the account's mobile number in two steps: request a verification code, then
 * save with that code. Tapping the code button reads the number field into mobile. Only if it has
 * 11 characters does it disable the button, start a 60-second countdown on its label and send the
 * code request. Save sends the code from the userPassword field together with the mobile captured
 * at code time. On status 1, save stores isLoad, returns the number in the mobile extra and
 * finishes; onDestroy cancels any running countdown.
 */
package com.welrerel.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.welrerel.app.R;
import com.welrerel.app.base.WithTitleBaseActivity;
import com.welrerel.app.bean.LoginBean;
import com.welrerel.app.callback.HttpReqCallBack;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.RequestCall;
import com.welrerel.app.http.RequestCallBuilder;
import com.welrerel.app.utils.AppSharePreferenceMgr;
import com.welrerel.app.utils.ToastUtils;

public class ModifyAccountPhoneNumberActivity extends WithTitleBaseActivity implements View.OnClickListener {

    private static final int REQUEST_CODE_PHONENUMBER = 7;
    @BindView(R.id.PhoneNumberEditText)
    EditText PhoneNumberEditText;

    @BindView(R.id.userPassword)
    EditText userPassword;
    @BindView(R.id.clearTextView)
    TextView clearTextView;
    @BindView(R.id.saveButton)
    Button saveButton;
    @BindView(R.id.getValidateButton)
    Button getValidateButton;
    /**
     * Holds the latest countdown so onDestroy can cancel it; it stays null until a valid number
     * asks for a code.
     */
    CountDownTimer timer;
    /**
     * Set only by the code button, so a save before any code request sends an empty string, and
     * edits to the field afterwards do not change what save sends.
     */
    String mobile = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getPageLayout() {
        return R.layout.activity_modifyaccountphonenumber;
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        saveButton.setOnClickListener(this);
        clearTextView.setOnClickListener(this);
        getValidateButton.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.clearTextView:
                PhoneNumberEditText.setText("");
                break;
            case R.id.getValidateButton:
                mobile = PhoneNumberEditText.getText().toString().trim();
                // Only the length after trimming is checked, so any 11 characters pass; a 10- or
                // 12-character entry gets the toast and no request.
                if (mobile.length() == 11) {
                    getValidateButton.setEnabled(false);
                        // 60000 ms total with 1000 ms ticks shows whole seconds counting down,
                        // e.g. a tick at 59990 ms left gives 59990 / 1000 = 59; onFinish restores
                        // the label and re-enables the button.
                        timer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long l) {
                            getValidateButton.setText("还剩" + l / 1000 + "秒");
                        }

                        @Override
                        public void onFinish() {
                            getValidateButton.setText(R.string.getKey);
                            getValidateButton.setEnabled(true);

                        }
                    }.start();

                    // The countdown is started before the request and is not stopped on failure,
                    // so the button stays disabled for the full minute either way.
                    validate("用户更改手机号",mobile);
                } else {
                    ToastUtils.showLongToast(this, "请输入11位手机号码");
                }
                break;
            case R.id.saveButton:


                // bindType is the literal mobile, and the verification code is read from the
                // userPassword field.
                modifyuser("mobile", userPassword.getText().toString().trim(), mobile);

                break;
            default:
                break;
        }
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.modifyaccountNumber);
    }



    /**
     * 验证手机号
     * @param sTitle
     * @param mobile
     */

    private void validate(String sTitle,String mobile){
        RequestCall<LoginBean> requestCall = RequestCallBuilder.getValidate(sTitle,mobile).build();

        requestCall.post(LoginBean.class, new HttpReqCallBack<LoginBean>() {
            @Override
            public void onReqResponse(CallResponseInfo<LoginBean> callResponseInfo) {
                ToastUtils.showLongToast(ModifyAccountPhoneNumberActivity.this,callResponseInfo.data.getInfo());
                if (callResponseInfo.data.getStatus()==1){

                }
            }

            @Override
            public void onReqFailure(CallFailureInfo callFailureInfo) {
                ToastUtils.showLongToast(ModifyAccountPhoneNumberActivity.this,callFailureInfo.message);
            }
        });
    }


    /**
     * 修改用户信息
     * @param verify
     * @param phoneNumber
     */
    private void modifyuser(final String bindType, final String verify, final String phoneNumber){
        RequestCall<LoginBean> requestCall = RequestCallBuilder.modifyUserPhone(bindType,verify,phoneNumber).build();

        requestCall.post(LoginBean.class, new HttpReqCallBack<LoginBean>() {
            @Override
            public void onReqResponse(CallResponseInfo<LoginBean> callResponseInfo) {
                if (callResponseInfo.data.getStatus()==1){
                    ToastUtils.showLongToast(ModifyAccountPhoneNumberActivity.this,callResponseInfo.data.getInfo());
                    AppSharePreferenceMgr.put(ModifyAccountPhoneNumberActivity.this, "isLoad", true);
                    Intent mIntent = new Intent();
                    // The caller receives this under the mobile extra, with result code 7 from
                    // setResult.
                    mIntent.putExtra("mobile", phoneNumber);
                    // 设置结果，并进行传送
                    ModifyAccountPhoneNumberActivity.this.setResult(REQUEST_CODE_PHONENUMBER, mIntent);
                    ModifyAccountPhoneNumberActivity.this.finish();
                }
            }

            @Override
            public void onReqFailure(CallFailureInfo callFailureInfo) {
                ToastUtils.showLongToast(ModifyAccountPhoneNumberActivity.this,callFailureInfo.message);
            }
        });

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick calls that would otherwise update the button after the
        // screen is destroyed.
        if (timer != null)
            timer.cancel();
    }
}
