/*
 * Shows the user's wallet total and a history list fetched once, by getMoney, when the page is
 * initialized. initPage must create historyList and the adapter before getMoney runs, because the
 * response callback appends into that same list and then asks the adapter to redraw.
 */
package com.welrerel.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.welrerel.app.R;
import com.welrerel.app.base.WithTitleBaseActivity;
import com.welrerel.app.bean.History;
import com.welrerel.app.callback.HttpReqCallBack;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.RequestCall;
import com.welrerel.app.http.RequestCallBuilder;
import com.welrerel.app.ui.adapter.MyWalletAdapter;
import com.welrerel.app.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyWalletActivity extends WithTitleBaseActivity  implements  View.OnClickListener{

    MyWalletAdapter adapter;
    /**
     * Shared with the adapter. Entries are only appended, never cleared, so each successful
     * response adds to what is already shown.
     */
    List<History.DataBean.DataListBean> historyList;

    @BindView(R.id.myList)
    ListView myList;

    @BindView(R.id.myWalletNumber)
    TextView myWalletNumber;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getPageLayout() {
        return R.layout.activity_mywallet;
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        historyList = new ArrayList<>();
        adapter =new MyWalletAdapter(this,historyList);
        myList.setAdapter(adapter);
        getMoney();
    }


    @Override
    public void onClick(View view) {
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.myWallet);
    }

    /**
     * Sends the myWallet request with GET and parses the body as History. The info text of every
     * parsed response is shown in a long toast, whatever the status.
     */
    private void getMoney(){
        RequestCall<History> requestCall= RequestCallBuilder.myWallet().build();
        requestCall.get(History.class, new HttpReqCallBack<History>() {
            @Override
            public void onReqResponse(CallResponseInfo<History> responseInfo) {
                ToastUtils.showLongToast(MyWalletActivity.this,responseInfo.data.getInfo());
                    // Only status 1 updates the total and the list. Any other status leaves them
                    // unchanged apart from the toast.
                    if (responseInfo.data.getStatus()==1){
                        myWalletNumber.setText(responseInfo.data.getData().getScore_count());
                        historyList.addAll(responseInfo.data.getData().getData_list());
                        adapter.notifyDataSetChanged();
                    }
            }

            @Override
            public void onReqFailure(CallFailureInfo failureInfo) {
                // On request failure only a short toast with the message appears, and the list
                // keeps its current rows.
                ToastUtils.showShortToast(MyWalletActivity.this,failureInfo.message);
            }
        });
    }


}
