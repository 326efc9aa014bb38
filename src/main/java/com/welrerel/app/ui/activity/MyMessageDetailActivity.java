/*
 * Shows one message's full content. initPage reads the list entry passed under the myMessage extra
 * and, if present, fetches its detail by id. Every reply's info text is toasted, and only a status
 * of 1 fills the content view. A missing extra leaves the page empty and sends no request.
 */
package com.welrerel.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welrerel.app.R;
import com.welrerel.app.base.WithTitleBaseActivity;
import com.welrerel.app.bean.MyMessageBean;
import com.welrerel.app.bean.MyMessageDetailBean;
import com.welrerel.app.callback.HttpReqCallBack;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.RequestCall;
import com.welrerel.app.http.RequestCallBuilder;
import com.welrerel.app.utils.ToastUtils;

public class MyMessageDetailActivity extends WithTitleBaseActivity implements View.OnClickListener {

    @BindView(R.id.messageContext)
    TextView messageContext;//消息内容

    /**
     * Null when the activity is started without the myMessage extra; the fetch is then skipped.
     */
    MyMessageBean.DataBean.MessageListBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getPageLayout() {
        return R.layout.activity_mymessagedetail;
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        dataBean=(MyMessageBean.DataBean.MessageListBean)getIntent().getSerializableExtra("myMessage");
        showMymessageDetail();


    }



    private void showMymessageDetail() {
      if (dataBean!=null){
          // Only the entry's id is sent; the text shown comes from the detail reply, not from the
          // list entry.
          RequestCall<MyMessageDetailBean> call = RequestCallBuilder.myMessageDetail(dataBean.getId()).build();
          call.get(MyMessageDetailBean.class, new HttpReqCallBack<MyMessageDetailBean>() {

              @Override
              public void onReqResponse(CallResponseInfo<MyMessageDetailBean> callResponseInfo) {
                    ToastUtils.showLongToast(MyMessageDetailActivity.this,callResponseInfo.data.getInfo());
                  if (callResponseInfo.data.getStatus()==1){
                      messageContext.setText(callResponseInfo.data.getData().getUser_message_info().getContent());
                  }
              }

              @Override
              public void onReqFailure(CallFailureInfo callFailureInfo) {
                  // Failures use a short toast, while the reply's info text above uses a long one.
                  ToastUtils.showShortToast(MyMessageDetailActivity.this,callFailureInfo.message);
              }
          });
      }

    }


    @Override
    public void onClick(View v) {

    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.myMessage);
    }
}
