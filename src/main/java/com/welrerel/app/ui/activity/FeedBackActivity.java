/*
 * Shows a feedback form with name, content and phone fields. The submit button checks that all
 * three are non-empty, then posts them through the feedback request. The server's info message is
 * shown on success, and the failure message otherwise. initPage registers the activity as the
 * button's click listener, which is the only way onClick is reached.
 */
package com.welrerel.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.welrerel.app.R;
import com.welrerel.app.base.WithTitleBaseActivity;
import com.welrerel.app.bean.LoginBean;
import com.welrerel.app.callback.HttpReqCallBack;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.RequestCall;
import com.welrerel.app.http.RequestCallBuilder;
import com.welrerel.app.utils.ToastUtils;

public class FeedBackActivity extends WithTitleBaseActivity implements View.OnClickListener  {
    @BindView(R.id.userName)
    EditText userName;
    @BindView(R.id.feedBackText)
    EditText feedBackText;
    @BindView(R.id.PhoneNumber)
    EditText PhoneNumber;
    @BindView(R.id.submitButton)
    Button submitButton;

    @Override
    protected int getPageLayout() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        submitButton.setOnClickListener(this);
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.OpinionFeedback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.submitButton:
                // The check compares with "" without trimming, so a field holding only spaces
                // passes and is sent as typed.
                if (!userName.getText().toString().equals("") && !feedBackText.getText().toString().equals("") && !PhoneNumber.getText().toString().equals("")) {
                    submit(userName.getText().toString(), feedBackText.getText().toString(),PhoneNumber.getText().toString());
                }else {
                    ToastUtils.showLongToast(this, "数据不能为空");
                }
                break;
                default:break;
        }

    }

    /**
     * Sends name, content and mobile as given; the page closes only after the server responds, and
     * stays open on failure so input is kept.
     */
    public void submit(String name,String content,String mobile){
        // Builds the request from the three values in the order name, content, mobile.
        RequestCall<LoginBean> requestCall = RequestCallBuilder.feedback(name,content,mobile).build();
        requestCall.post(LoginBean.class, new HttpReqCallBack<LoginBean>() {
            @Override
            public void onReqResponse(CallResponseInfo<LoginBean> callResponseInfo) {
                // Shows data.getInfo() without checking any status code, so every delivered
                // response closes the page.
                ToastUtils.showLongToast(FeedBackActivity.this, callResponseInfo.data.getInfo());
                finish();
            }

            @Override
            public void onReqFailure(CallFailureInfo callFailureInfo) {
                ToastUtils.showLongToast(FeedBackActivity.this, callFailureInfo.message);
            }
        });
    }

}
