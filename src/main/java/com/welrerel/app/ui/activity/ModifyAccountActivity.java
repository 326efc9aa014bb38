/*
 * Screen for changing the user's nickname. initPage wires the clear and save controls, and a save
 * sends the trimmed text to the server under the key nickname. On a reply with status 1 it shows
 * the server message, stores the isLoad preference as true, returns the new value to the caller in
 * an Intent extra named after the key, and closes. A failure only shows a toast, and any other
 * status leaves the screen open with no feedback.
 */
package com.welrerel.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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

public class ModifyAccountActivity extends WithTitleBaseActivity implements View.OnClickListener {

    /**
     * Passed to setResult as the result code after a successful save, so the caller's
     * onActivityResult sees 5 in resultCode.
     */
    private static final int REQUEST_CODE_NIKE_NAME = 5;

    private static final int REQUEST_CODE_PHONENUMBER = 7;

    @BindView(R.id.nikeNameEditText)
    EditText nikeNameEditText;


    @BindView(R.id.clearTextView)
    TextView clearTextView;


    @BindView(R.id.saveButton)
    Button saveButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
    }

    @Override
    protected int getPageLayout() {
        return R.layout.activity_modifyaccount;
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {


        clearTextView.setOnClickListener(this);
        saveButton.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.clearTextView:
                nikeNameEditText.setText("");
                break;
            case R.id.saveButton:
                // The value is trimmed before sending, so "  Tom " is saved as "Tom"; an empty
                // field is sent as an empty string with no local check.
                modifyuser("nickname",nikeNameEditText.getText().toString().trim());
                break;
            default:
                break;
        }
    }


    @Override
    protected String getPageTitle() {
        return getString(R.string.modifyaccountInformation);
    }



    /**
     * 修改用户信息
     * @param key
     * @param nikeName
     */
    private void modifyuser(final String key, final String nikeName){

        RequestCall<LoginBean> requestCall = RequestCallBuilder.modifyUser(key,nikeName).build();

        requestCall.post(LoginBean.class, new HttpReqCallBack<LoginBean>() {
            @Override
            public void onReqResponse(CallResponseInfo<LoginBean> callResponseInfo) {
                // Any status other than 1 does nothing here: no toast, no result, and the screen
                // stays open.
                if (callResponseInfo.data.getStatus()==1){
                    ToastUtils.showLongToast(ModifyAccountActivity.this,callResponseInfo.data.getInfo());
                    AppSharePreferenceMgr.put(ModifyAccountActivity.this, "isLoad", true);
                    Intent mIntent = new Intent();
                    // The extra's name is the key argument, here nickname, so the caller must read
                    // that same name.
                    mIntent.putExtra(key, nikeName);
                    // 设置结果，并进行传送
                    ModifyAccountActivity.this.setResult(REQUEST_CODE_NIKE_NAME, mIntent);
                    ModifyAccountActivity.this.finish();
                }
            }

            @Override
            public void onReqFailure(CallFailureInfo callFailureInfo) {
                ToastUtils.showLongToast(ModifyAccountActivity.this,callFailureInfo.message);
            }
        });

    }

}
