/*
 * Shows a history list fetched at start-up and a form that posts a wallet address and an amount.
 * initPage wires the button and loads the history. historyList is created, handed to
 * MySubmitAdapter and then filled in place by the response callback, so the adapter and the
 * callback share the same list object. The form checks that both fields are non-empty and posts
 * them as strings. The server's info message is shown as a toast after either request.
 */
package com.welrerel.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;

import com.welrerel.app.R;
import com.welrerel.app.base.WithTitleBaseActivity;
import com.welrerel.app.bean.LoginBean;
import com.welrerel.app.bean.MyGetMoneyBean;
import com.welrerel.app.callback.HttpReqCallBack;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.RequestCall;
import com.welrerel.app.http.RequestCallBuilder;
import com.welrerel.app.ui.adapter.MySubmitAdapter;
import com.welrerel.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class GetMoneyActivity extends WithTitleBaseActivity implements View.OnClickListener {
    @BindView(R.id.myList)
    ListView myList;
    @BindView(R.id.myWalletAddress)
    EditText myWalletAddress;
    @BindView(R.id.number)
    EditText number;
    @BindView(R.id.getMoney)
    Button getMoney;
    /**
     * Shared with the adapter; changes to this list appear on screen only after
     * notifyDataSetChanged.
     */
    List<MyGetMoneyBean.DataBean.DataListBean> historyList ;
    MySubmitAdapter adapter;

    @Override
    protected int getPageLayout() {
        return R.layout.activity_getmoney;
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        getMoney.setOnClickListener(this);
        initMyHistory();
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.getMoney2);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initMyHistory(){
        // The list and adapter must exist before the request is sent, because the callback appends
        // into historyList.
        historyList = new ArrayList<>();
        adapter = new MySubmitAdapter(this, historyList);
        myList.setAdapter(adapter);

        RequestCall<MyGetMoneyBean> requestCall = RequestCallBuilder.getMoneyHistory().build();
        requestCall.get(MyGetMoneyBean.class, new HttpReqCallBack<MyGetMoneyBean>() {
            @Override
            public void onReqResponse(CallResponseInfo<MyGetMoneyBean> callResponseInfo) {
                // The info message is toasted for every response whatever its status; only status
                // 1 fills the list.
                ToastUtils.showLongToast(GetMoneyActivity.this, callResponseInfo.data.getInfo());
                if(callResponseInfo.data.getStatus() ==1 ){
                    // addAll appends, so rows from the response follow any rows already in the
                    // list.
                    historyList.addAll(callResponseInfo.data.getData().getData_list());
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onReqFailure(CallFailureInfo callFailureInfo) {
                ToastUtils.showShortToast(GetMoneyActivity.this, callFailureInfo.message);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.getMoney:
                // Neither value is trimmed or parsed here, so an amount such as "abc" is sent as
                // typed, and fields holding only spaces pass.
                if (!myWalletAddress.getText().toString().equals("") && !number.getText().toString().equals("")) {
                    forGetMoneyToSelf(myWalletAddress.getText().toString(), number.getText().toString());
                }else {
                    ToastUtils.showLongToast(this, "地址和数量均不能为空");
                }
                break;
            default:break;
        }

    }

    private void forGetMoneyToSelf(String myWalletAddress,String number){
        RequestCall<LoginBean> requestCall = RequestCallBuilder.getMoneyTo(myWalletAddress,number).build();
        requestCall.post(LoginBean.class, new HttpReqCallBack<LoginBean>() {
            @Override
            public void onReqResponse(CallResponseInfo<LoginBean> callResponseInfo) {
                ToastUtils.showLongToast(GetMoneyActivity.this, callResponseInfo.data.getInfo());
                if(callResponseInfo.data.getStatus() ==1 ){
                }

            }

            @Override
            public void onReqFailure(CallFailureInfo callFailureInfo) {
                // A failure with a null message shows nothing.
                if (callFailureInfo.message != null) {
                    ToastUtils.showLongToast(GetMoneyActivity.this, callFailureInfo.message);
                }
            }
        });

    }


}
