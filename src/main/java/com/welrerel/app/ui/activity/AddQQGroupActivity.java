/*
 * Loads two group numbers, an invite one and a recruit one, from the trendData request when the
 * page starts, and puts them on two copy buttons along with their titles and descriptions. Each
 * button copies its stored number to the clipboard. The numbers stay null until a successful
 * response arrives, so taps before then do nothing, and the pending request is cancelled in
 * onDestroy.
 */
package com.welrerel.app.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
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

public class AddQQGroupActivity extends WithTitleBaseActivity implements View.OnClickListener {

    @BindView(R.id.copyButton)
    Button copyButton;
    @BindView(R.id.copySingleButton)
    Button copySingleButton;
    @BindView(R.id.tvDescribeOne)
    TextView tvDescribeOne;
    @BindView(R.id.tvDescribeTwo)
    TextView tvDescribeTwo;

    private RequestCall<TrendData> requestCall;

    /**
     * Null until a response with status 1 fills them; onClickCopy relies on that null to skip
     * copying.
     */
    String strQQ;
    String strSingleQQ;

    TrendData trendData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getPageLayout() {
        return R.layout.activity_addqqgroup;
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {

        copyButton.setOnClickListener(this);
        copySingleButton.setOnClickListener(this);

        // Started during initPage, after the click listeners are set.
        trendData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.copyButton:
                onClickCopy(strQQ);
                break;
            case R.id.copySingleButton:
                onClickCopy(strSingleQQ);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The request may still be running when the page closes.
        if (requestCall != null) {
            requestCall.cancel();
        }
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.addQQ);
    }

    /**
     * 点击复制QQ群
     */
    public void onClickCopy(String strSrc) {
        // 群号加载前不复制，也不提示成功
        if (strSrc == null) {
            return;
        }
        // 获取系统剪贴板
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 利用剪贴板的setText方法，将需要复制的内容传入
        cm.setText(strSrc);
        // 显示消息
        Toast.makeText(this, "复制成功，可以发给朋友们了。", Toast.LENGTH_LONG).show();

    }

    /**
     *  获取 QQ 群
     */
    public void trendData() {
        // ------------------ 获取QQ群接口 ------------------
        requestCall = RequestCallBuilder
                .trendData()
                .build();
        requestCall.post(TrendData.class, new HttpReqCallBack<TrendData>() {
            @Override
            public void onReqResponse(CallResponseInfo<TrendData> info) {
                // Only status 1 updates the page; any other status leaves the layout's own button
                // texts and the null numbers.
                if (info.data.getStatus() == 1) {
                    trendData = info.data;

                    TrendData.DataBean.DataListBean data_list = trendData.getData().getData_list();

                    strQQ = data_list.getInvite();

                    strSingleQQ = data_list.getRecruit();

                    // A null title falls back to a fixed prompt, so a null invite title with
                    // number 123456 shows "点击复制123456"; otherwise the title goes directly before
                    // the number.
                    if (data_list.getInvite_title() == null) {
                        copyButton.setText("点击复制" + strQQ);
                    } else {
                        copyButton.setText(data_list.getInvite_title() + strQQ);
                    }

                    if (data_list.getRecruit_title() == null) {
                        copySingleButton.setText("点击复制" + strSingleQQ);
                    } else {
                        copySingleButton.setText(data_list.getRecruit_title() + strSingleQQ);
                    }

                    tvDescribeOne.setText(data_list.getInvite_desc());
                    tvDescribeTwo.setText(data_list.getRecruit_desc());
                }
            }

            // Failures are ignored: the buttons keep their layout text and copying stays disabled.
            @Override
            public void onReqFailure(CallFailureInfo failureInfo) {
            }
        });
    }
}
