/*
 * Shows a sharing page built from one server reply: initPage makes the title bar transparent, adds
 * a share action, collects the three avatar and caption views into parallel lists, then posts a
 * request. A status-1 reply fills in the invite code, a bitmap built from the invite URL, and up
 * to three ranking slots. A failed request shows a dialog asking the user to log in, and
 * confirming it closes the activity. The share action first captures the whole window to a PNG
 * through printScreen, which leaves the file location in path, then opens ImageShareActivity with
 * that path inside a ContentShareBean.
 */
package com.welrerel.app.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welrerel.app.R;
import com.welrerel.app.base.WithTitleBaseActivity;
import com.welrerel.app.bean.ShareGetMoneyBean;
import com.welrerel.app.bean.local.ContentShareBean;
import com.welrerel.app.callback.HttpReqCallBack;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.RequestCall;
import com.welrerel.app.http.RequestCallBuilder;
import com.welrerel.app.utils.RefrenshUI;
import com.welrerel.app.utils.SystemIntentUtils;
import com.welrerel.app.utils.ToastUtils;
import com.welrerel.app.utils.ZxingUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.raphets.roundimageview.RoundImageView;

public class ShareGetMoneyActivity extends WithTitleBaseActivity implements View.OnClickListener{

    /**
     * Last reply whose status was 1; assigned only inside the response callback.
     */
    ShareGetMoneyBean shareGetMoneyBean;
    @BindView(R.id.includeToolbar)
    Toolbar includeToolbar;
    //调用 后退按钮
    @BindView(R.id.ivPageBack)
    ImageView ivPageBack;
    //调用 标题
    @BindView(R.id.tvFunctionName)
    TextView tvFunctionName;
    @BindView(R.id.inviteCodeText)
    TextView inviteCodeText;
    @BindView(R.id.zxingImage)
    ImageView zxingImage;
    @BindView(R.id.headPicture1)
    RoundImageView headPicture1;
    @BindView(R.id.headPicture2)
    RoundImageView headPicture2;
    @BindView(R.id.headPicture3)
    RoundImageView headPicture3;
    @BindView(R.id.headText1)
    TextView headText1;
    @BindView(R.id.headText2)
    TextView headText2;
    @BindView(R.id.headText3)
    TextView headText3;

    /**
     * Index i of roundImageViews and textViews both show ranking entry i, so the two lists must
     * keep the same length and order.
     */
    List<RoundImageView> roundImageViews;
    List<TextView> textViews;

    @Override
    protected int getPageLayout() {
        return R.layout.activity_sharegetmoney;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        showShareFunction();
        includeToolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
        ivPageBack.setBackgroundColor(getResources().getColor(R.color.transparent));
        tvFunctionName.setBackgroundColor(getResources().getColor(R.color.transparent));
        // Both lists are filled before shareGetMoney runs because its callback indexes them.
        roundImageViews = new ArrayList<>();
        roundImageViews.add(headPicture1);
        roundImageViews.add(headPicture2);
        roundImageViews.add(headPicture3);
        textViews = new ArrayList<>();
        textViews.add(headText1);
        textViews.add(headText2);
        textViews.add(headText3);
        shareGetMoney();
    }

    private void shareGetMoney() {
        // The success branch and the failure callback both dismiss this dialog.
        showLoadingDialog(getString(R.string.load));
        RequestCall<ShareGetMoneyBean> requestCall = RequestCallBuilder.shareGetMoney()
                .build();
        requestCall.post(ShareGetMoneyBean.class, new HttpReqCallBack<ShareGetMoneyBean>() {
            @Override
            public void onReqResponse(CallResponseInfo<ShareGetMoneyBean> callResponseInfo) {
                // Only status 1 updates any view; other statuses leave the layout as inflated.
                if (callResponseInfo.data.getStatus() == 1) {
                    ToastUtils.showLongToast(ShareGetMoneyActivity.this,callResponseInfo.data.getInfo());
                    shareGetMoneyBean = callResponseInfo.data;
                    inviteCodeText.setText(shareGetMoneyBean.getData().getInvite_code());
                    Bitmap bitmap= ZxingUtils.createBitmap(shareGetMoneyBean.getData().getInvite_url());
                    zxingImage.setImageBitmap(bitmap);
                    dismissLoadingDialog();
                    // The whole ranking list is walked but only indices 0 to 2 reach a view: with
                    // five entries, entries 3 and 4 are skipped; with two, the third slot keeps
                    // its layout content.
                    for (int i = 0; i < shareGetMoneyBean.getData().getRank_list().size(); i++) {
                        if (i<3){
                            new RefrenshUI().refrenshUI(roundImageViews.get(i),shareGetMoneyBean.getData().getRank_list().get(i).getAvatar_url(),ShareGetMoneyActivity.this);
                            textViews.get(i).setText(shareGetMoneyBean.getData().getRank_list().get(i).getScore_invite_count());
                        }
                    }
                }
            }

            @Override
            public void onReqFailure(CallFailureInfo callFailureInfo) {
                // Any request failure is treated as needing login: the dialog offers one button,
                // which finishes this activity.
                showNormalDialog();
                dismissLoadingDialog();
                ToastUtils.showLongToast(ShareGetMoneyActivity.this,callFailureInfo.message);
            }
        });
    }

    private void showNormalDialog() {
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(this);
        normalDialog.setIcon(R.mipmap.ic_launcher);
        normalDialog.setTitle("提示");
        normalDialog.setMessage("请您先登录");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                         finish();
                    }
                });
        normalDialog.show();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.sharegetmoney);
    }
    private void showShareFunction() {
        showFunctionName("分享", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // printScreen runs synchronously before the check, so path holds this capture's
                // file, null after a write error, or an earlier value if the drawing cache was
                // null.
                printScreen();
                ContentShareBean contentShareBean = new ContentShareBean();
                contentShareBean.setTitle("分享");
                contentShareBean.setContent("我的分享");
                // A failed capture clears path, so nothing is shared then.
                if (path != null) {
                    contentShareBean.setImgPath(path);
                    SystemIntentUtils.startActivityWithParcelable(ShareGetMoneyActivity.this,
                            ImageShareActivity.class, "content_share", contentShareBean);
                }
            }
        });
    }

    /**
     * Set only by printScreen; null until a capture has been written, and again after one fails.
     */
    String path;
    /**
     * Captures the window's decor view through its drawing cache and writes it as PNG under one
     * fixed name in the external storage root, so each capture overwrites the last.
     */
    private void printScreen() {
        View view = getWindow().getDecorView();
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bmp = view.getDrawingCache();
        // A null cache skips the write and leaves path unchanged.
        if (bmp != null) {
            try {
                path = Environment.getExternalStorageDirectory()
                        .getPath() + File.separator + "1.png";
                File file = new File(path);
                // try-with-resources closes the stream even when compress or flush throws; the
                // quality argument 100 has no effect for PNG, which is lossless.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                }
        } catch (Exception e) {
            // Any failure, such as the file not being writable, resets path so the share listener
            // sends nothing.
            path = null;
            e.printStackTrace();
        }
    }
}
}
