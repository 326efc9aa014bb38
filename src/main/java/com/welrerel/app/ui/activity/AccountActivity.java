/*
 * Shows the signed-in user's nickname, mobile number and avatar, taken from a user-info object
 * passed in the launching intent, and lets the user change each one. Nickname and mobile edits run
 * in separate activities, and the values they return are written straight into the text views
 * here. An avatar change is a chain driven through onActivityResult: the system image picker, a
 * crop through PhotoUtils, a file upload, then a second request that posts the uploaded URL, after
 * which the cropped bitmap is shown. Both request objects are kept in fields so onDestroy can
 * cancel whichever is still running.
 */
package com.welrerel.app.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welrerel.app.R;
import com.welrerel.app.base.WithTitleBaseActivity;
import com.welrerel.app.bean.LoginBean;
import com.welrerel.app.bean.PersonBean;
import com.welrerel.app.bean.response.UploadFileResp;
import com.welrerel.app.callback.HttpReqCallBack;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.RequestCall;
import com.welrerel.app.http.RequestCallBuilder;
import com.welrerel.app.utils.IntentDataUtils;
import com.welrerel.app.utils.PhotoUtils;
import com.welrerel.app.utils.RefrenshUI;
import com.welrerel.app.utils.SystemIntentUtils;
import com.welrerel.app.utils.ToastUtils;

import java.io.File;

import org.raphets.roundimageview.RoundImageView;

public class AccountActivity extends WithTitleBaseActivity implements View.OnClickListener {
    @BindView(R.id.nickName)
    LinearLayout nickName;
    @BindView(R.id.headPictureLinear)
    LinearLayout headPictureLinear;
    @BindView(R.id.modifyPhone)
    LinearLayout modifyPhone;
    @BindView(R.id.nikeName)
    TextView nikeName;
    @BindView(R.id.PhoneNumber)
    TextView PhoneNumber;
    @BindView(R.id.headPicture)
    RoundImageView headPicture;


    /**
     * Request codes for the two edit pages; onActivityResult tells results apart by these values
     * and also accepts a result code equal to them.
     */
    private static final int REQUEST_CODE_NIKE_NAME = 5;
    private static final int REQUEST_CODE_PHONENUMBER = 7;


    private static final int REQUEST_CODE_PICK_IMAGE = 3;  //相册选取待剪切
    private Uri cropImageUri; //剪切后图像文件
    /**
     * Request code for the crop result. All four codes must differ from each other and stay clear
     * of RESULT_OK (-1) and RESULT_CANCELED (0): a code of 0 would let a cancelled child pass the
     * resultCode == requestCode test.
     */
    private static final int CODE_RESULT_REQUEST = 0xa2;
    /**
     * Crop output size in pixels, passed with a 1:1 aspect ratio, so the avatar comes back as a
     * 480 by 480 square.
     */
    private static final int OUTPUT_X = 480;
    private static final int OUTPUT_Y = 480;

    Intent intent;
    /**
     * The launching intent must supply this under the "userInfo" extra, since initPage reads its
     * fields directly.
     */
    PersonBean.DataBean.UserInfoBean userInfoBean;
    ProgressDialog waitingDialog;
    //  上传头像
    RequestCall<UploadFileResp> requestCallFile;
    //  上传头像接口
    RequestCall<LoginBean> requestCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getPageLayout() {
        return R.layout.activity_account;
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        // 点击跳转修改昵称
        nickName.setOnClickListener(this);
        // 点击跳转修改手机号码
        modifyPhone.setOnClickListener(this);
        // 点击修改自己的头像
        headPictureLinear.setOnClickListener(this);

        intent = getIntent();
        userInfoBean = (PersonBean.DataBean.UserInfoBean) intent.getSerializableExtra("userInfo");
        nikeName.setText(userInfoBean.getNickname());
        PhoneNumber.setText(userInfoBean.getMobile());

        // The avatar starts from the URL in the user info; it is replaced on screen only after a
        // new upload succeeds.
        new RefrenshUI().refrenshUI(headPicture, userInfoBean.getAvatar_url(), this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // 点击跳转修改昵称
            case R.id.nickName:
                // The nickname page answers through onActivityResult under REQUEST_CODE_NIKE_NAME,
                // carrying the new value in the "nickname" extra.
                SystemIntentUtils.startActivityForResult(this, ModifyAccountActivity.class, REQUEST_CODE_NIKE_NAME);
                break;
            // 点击跳转修改手机号码
            case R.id.modifyPhone:
                SystemIntentUtils.startActivityForResult(this, ModifyAccountPhoneNumberActivity.class, REQUEST_CODE_PHONENUMBER);
                break;
            // 点击修改自己的头像
            case R.id.headPictureLinear:
                // The picker's answer comes back under REQUEST_CODE_PICK_IMAGE, which starts the
                // crop step.
                Intent pickIntent = new Intent(Intent.ACTION_PICK);
                pickIntent.setType("image/*");
                startActivityForResult(pickIntent, REQUEST_CODE_PICK_IMAGE);
                break;
        }
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.accountInformation);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch below reads data, so a cancelled result (data often null) is filtered out
        // here first. 修改昵称、手机号页面以请求码作为结果码返回
        if (resultCode == RESULT_OK || resultCode == requestCode) {
            if (requestCode == REQUEST_CODE_NIKE_NAME) {
                // 接受修改昵称的值
                String nickname = data.getStringExtra("nickname");
                // The key "nickname" has to match what the nickname page puts in its result; a
                // missing extra yields null and clears the text.
                nikeName.setText(nickname);
            } else if (requestCode == REQUEST_CODE_PHONENUMBER) {
                // 接受修改手机号码的值
                String mobile = data.getStringExtra("mobile");
                PhoneNumber.setText(mobile);
            } else if (requestCode == REQUEST_CODE_PICK_IMAGE) {
                // Only RESULT_OK continues to the crop; a result code equal to 3 also passes the
                // outer test and is only logged here.
                if (resultCode == RESULT_OK) {
                    try {
                        Uri uri = data.getData();
                        // Opening the stream throws if the picked URI cannot be read, which skips the
                        // crop through the catch below.
                        getContentResolver().openInputStream(uri).close();
                        // PhotoUtils turns the picked content URI into a file path, which is
                        // parsed back into a Uri so its path can be read below.
                        Uri fileUri = Uri.parse(PhotoUtils.getPath(AccountActivity.this, data.getData()));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            //通过FileProvider创建一个content类型的Uri
                            fileUri = FileProvider.getUriForFile(AccountActivity.this, "com.welrerel.app.fileprovider", new File(fileUri.getPath()));
                        }
                        // The crop asks for a 1:1 aspect and 480 by 480 output, and its result
                        // returns under CODE_RESULT_REQUEST.
                        PhotoUtils.cropImageUri(AccountActivity.this, fileUri, null, 1, 1, OUTPUT_X, OUTPUT_Y, CODE_RESULT_REQUEST);
                    } catch (Exception e) {
                        // Any failure to open, resolve or crop stops the avatar change here and
                        // leaves the page as it was.
                        e.printStackTrace();
                    }
                } else {
                    Log.i("AccountActivity", "失败");
                }
            } else if (requestCode == CODE_RESULT_REQUEST) {
                cropImageUri = data.getData();
                // path is the local file that gets uploaded.
                final String path = IntentDataUtils.parseActivityResult(AccountActivity.this, data);
                // Decoded before the upload starts and held by the callbacks; it may be null, in
                // which case both requests still run but the image view keeps its old avatar.
                final Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, AccountActivity.this);
                // 弹出提示框
                showLoadingDialog(getString(R.string.load));
                // ------------------ 上传头像接口 ------------------
                requestCallFile = RequestCallBuilder
                        .upLoadFile(path)
                        .build();
                // First request uploads the file. Status 1 shows the server's info message; then
                // success 0 is treated as a failed upload, and any other success value hands the
                // returned URL to the second request.
                requestCallFile.upload("", path, new HttpReqCallBack<UploadFileResp>() {
                    @Override
                    public void onReqResponse(CallResponseInfo<UploadFileResp> info) {
                        if (info.data.getStatus() == 1) {
                            ToastUtils.showShortToast(AccountActivity.this, info.data.getInfo());
                            if (info.data.getSuccess() == 0) {
                                ToastUtils.showShortToast(AccountActivity.this, "上传失败");
                                dismissLoadingDialog();
                            } else {
                                // 调用修改头像的 id 接口
                                requestCall = RequestCallBuilder
                                        .upLoadFileID(info.data.getUrl())
                                        .build();
                                // Second request posts the uploaded URL; status 1 or a failed call
                                // closes the loading dialog and shows the server's message.
                                requestCall.post(LoginBean.class, new HttpReqCallBack<LoginBean>() {
                                    @Override
                                    public void onReqResponse(CallResponseInfo<LoginBean> info) {
                                        if (info.data.getStatus() == 1) {
                                            ToastUtils.showLongToast(AccountActivity.this, info.data.getInfo());

                                            // The avatar changes only when the cropped bitmap
                                            // could be read.
                                            dismissLoadingDialog();
                                            if (bitmap != null) {
                                                headPicture.setImageBitmap(bitmap);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onReqFailure(CallFailureInfo failureInfo) {
                                        dismissLoadingDialog();
                                        ToastUtils.showLongToast(AccountActivity.this, failureInfo.message);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onReqFailure(CallFailureInfo failureInfo) {
                        ToastUtils.showLongToast(AccountActivity.this, failureInfo.message);
                        dismissLoadingDialog();
                    }
                });
            }
        }
    }

    /**
     * Builds a new non-cancelable, indeterminate dialog on each call and keeps only the latest in
     * waitingDialog.
     */
    private void showWaitingDialog() {
        waitingDialog = new ProgressDialog(this);
        waitingDialog.setTitle("图片上传");
        waitingDialog.setMessage("上传中...");
        waitingDialog.setIndeterminate(true);
        waitingDialog.setCancelable(false);
        waitingDialog.show();
    }

    /**
     * Needs showWaitingDialog to have run first, since waitingDialog starts out null.
     */
    public void cancelDialog() {
        waitingDialog.cancel();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Either request may be null when no avatar change was started; the second exists only
        // after an upload reported success.
        if (requestCallFile != null) {
            requestCallFile.cancel();
        }
        if (requestCall != null) {
            requestCall.cancel();
        }
    }
}
