/*
 * Shows a price offer fetched from the server and lets the user copy it. initPage wires copyButton
 * to onClick and starts trendData. A status-1 reply stores the offer in strOffer, puts the offer
 * title plus the offer on the button, and puts the description in tvDescribe. Tapping the button
 * copies strOffer to the clipboard through onClickCopy.
 */
package com.welrerel.app.ui.activity;

import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.welrerel.app.R;
import com.welrerel.app.base.WithTitleBaseActivity;
import com.welrerel.app.bean.TrendData;
import com.welrerel.app.callback.HttpReqCallBack;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.RequestCall;
import com.welrerel.app.http.RequestCallBuilder;

public class SmartPriceActivity extends WithTitleBaseActivity implements View.OnClickListener{

    TrendData trendData;

    @BindView(R.id.tvDescribe)
    TextView tvDescribe;
    @BindView(R.id.copyButton)
    Button copyButton;
    /**
     * Offer text copied by the button; null until a status-1 reply arrives.
     */
    String strOffer;

    @Override
    protected int getPageLayout() {
        return R.layout.activity_smartprice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        // The listener is attached before the request starts, so a tap before the reply reaches
        // onClickCopy with null and copies nothing.
        copyButton.setOnClickListener(this);
        trendData();
    }

    @Override
    public void onClick(View view) {
        // Only copyButton is registered with this listener, so the default branch is not reached
        // by the wiring shown.
        switch (view.getId()) {
            case R.id.copyButton:
                onClickCopy(strOffer);
                break;
            default:
                break;
        }
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.smartPrice);
    }

    /**
     * 复制文本
     * 实现文本复制功能
     */
    public void onClickCopy(String strSrc) {
        // 加载前不复制，也不提示成功
        if (strSrc == null) {
            return;
        }
        // 得到剪贴板管理器
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // This android.content ClipboardManager setText stores plain text as the primary clip,
        // replacing whatever was there.
        cm.setText(strSrc);
        Toast.makeText(this, "复制成功，可以发给朋友们了。", Toast.LENGTH_LONG).show();
    }

    public void trendData() {
        RequestCall<TrendData> requestCall = RequestCallBuilder.trendData()
                .build();
        requestCall.post(TrendData.class, new HttpReqCallBack<TrendData>() {
            @Override
            public void onReqResponse(CallResponseInfo<TrendData> callResponseInfo) {
                // A status other than 1 or a failed request leaves the default texts shown and
                // strOffer unset.
                if (callResponseInfo.data.getStatus() == 1){
                    trendData = callResponseInfo.data;
                    strOffer = trendData.getData().getData_list().getOffter();
                    // Title and offer are joined with no separator, e.g. a title "Offer: " and an
                    // offer "99" show as "Offer: 99".
                    copyButton.setText(trendData.getData().getData_list().getOffter_title()+strOffer);
                    tvDescribe.setText(trendData.getData().getData_list().getOffter_desc());
                }
            }

            @Override
            public void onReqFailure(CallFailureInfo callFailureInfo) {

            }
        });
    }
}
