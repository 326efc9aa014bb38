/*
 * Fetches a link and a description from the server once when the page starts, and opens that link
 * with an ACTION_VIEW intent when the button is tapped. initPage registers the click listener and
 * starts the request. The response callback fills strTelegramUrl and the two views, and onClick
 * later reads strTelegramUrl. The request is kept in requestCall so that onDestroy can cancel it
 * if it is still pending.
 */
package com.welrerel.app.ui.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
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
import com.welrerel.app.utils.ToastUtils;

/**
 * 电报页面
 */
public class AddTelegraphActivity extends WithTitleBaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getPageLayout() {
        return R.layout.activity_addtelegraph;
    }

    @BindView(R.id.copyButton)
    Button copyButton;

    @BindView(R.id.tvDescribe)
    TextView tvDescribe;

    @Override
    protected void initPage(Bundle savedInstanceState) {
        // The listener is set before the request starts, so a tap while loading still reaches
        // onClick and gets the retry toast.
        copyButton.setOnClickListener(this);
        trendData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.copyButton:
                // strTelegramUrl starts as "" and is only set after a successful response with
                // status 1, so a tap before that, or after a failed request, shows a retry toast
                // instead of opening a link.
                if (strTelegramUrl.equals("")||!strTelegramUrl.contains("http")){
                    ToastUtils.showLongToast(this,"请重新请求");
                    break;
                }
                // ACTION_VIEW lets the system choose an app for the URI. If no installed app can
                // handle it, startActivity throws ActivityNotFoundException.
                Uri uri = Uri.parse(strTelegramUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Null until trendData runs. It holds only the most recent call, which is the one onDestroy
     * cancels.
     */
    private RequestCall<TrendData> requestCall;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an activity destroyed before trendData ever built a request.
        if (requestCall != null) {
            requestCall.cancel();
        }
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.addTel);
    }

    public void onClickCopy(String strSrc){
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cm.setText(strSrc);
        Toast.makeText(this, "复制成功，可以发给朋友们了。", Toast.LENGTH_LONG).show();
    }

    TrendData trendData;
    /**
     * Starts as an empty string rather than null, so the equals check in onClick is valid before
     * any response arrives.
     */
    String strTelegramUrl = "";

    /**
     * Builds a fresh request on each call and overwrites requestCall with it. The callback writes
     * fields and views on this activity.
     */
    public void trendData(){
        requestCall = RequestCallBuilder.trendData().build();
        requestCall.post(TrendData.class, new HttpReqCallBack<TrendData>() {
            @Override
            public void onReqResponse(CallResponseInfo<TrendData> callResponseInfo) {
                // Only status 1 updates strTelegramUrl and the views; any other status, and
                // onReqFailure, leave the button text and strTelegramUrl unchanged.
                if (callResponseInfo.data.getStatus()==1) {
                    trendData = callResponseInfo.data;
                    // catalog becomes the link that onClick opens, and catalog_desc replaces the
                    // description text.
                    strTelegramUrl = trendData.getData().getData_list().getCatalog();
                    copyButton.setText("点击打开电报群");
                    tvDescribe.setText(trendData.getData().getData_list().getCatalog_desc());
                }
            }

            @Override
            public void onReqFailure(CallFailureInfo callFailureInfo) {
            }
        });
    }
}
