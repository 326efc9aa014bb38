package com.welrerel.app.base;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.welrerel.app.R;
import com.welrerel.app.app.AppConfig;
import com.welrerel.app.bean.local.ContentShareBean;
import com.welrerel.app.utils.ContentShareUtils;
import com.welrerel.app.utils.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 分享页面基类，把分享实体中的本地图片分享到各个平台
 *
 * WeChat, Moments, QQ and Weibo get the image through a share intent addressed to their app,
 * not through their SDKs.
 */
public abstract class ShareBaseActivity extends BaseActivity {

    /**
     * Used with setPackage, so the share intent only goes to that app and no chooser appears.
     */
    private static final String PACKAGE_WECHAT = "com.tencent.mm";//微信
    private static final String PACKAGE_QQ = "com.tencent.mobileqq";//QQ
    private static final String PACKAGE_WEIBO = "com.sina.weibo";//微博

    @OnClick(R.id.tvCancel)
    public void bindClickEvent(View view) {
        // The cancel button closes the share page and shares nothing.
        finish();
    }

    /**
     * 分享到微信好友
     */
    protected void shareToWeChat(ContentShareBean contentShareBean) {
        shareImageToApp(contentShareBean, PACKAGE_WECHAT, "微信");
    }

    /**
     * 分享到微信朋友圈
     *
     * WeChat itself then offers friend, Moments or favourites for the image.
     */
    protected void shareToWeChatTimeline(ContentShareBean contentShareBean) {
        shareImageToApp(contentShareBean, PACKAGE_WECHAT, "微信");
    }

    /**
     * 分享到微博
     */
    protected void shareToWeibo(ContentShareBean contentShareBean) {
        shareImageToApp(contentShareBean, PACKAGE_WEIBO, "微博");
    }

    /**
     * 分享到QQ
     */
    protected void shareToQQ(ContentShareBean contentShareBean) {
        shareImageToApp(contentShareBean, PACKAGE_QQ, "QQ");
    }

    /**
     * 保存到相册
     */
    protected void shareToGallery(ContentShareBean contentShareBean) {
        // FileOutputStream replaces any file already at this path.
        String savePath = AppConfig.getSharePhotoSavePath(this);
        try {
            copyFile(contentShareBean.getImgPath(), savePath);
        } catch (IOException e) {
            // On failure the gallery scan and the success toast are both skipped.
            e.printStackTrace();
            ToastUtils.showToast(this, "保存失败");
            return;
        }
        // The scanner adds the saved copy itself to the media store, so it shows in the gallery.
        MediaScannerConnection.scanFile(getApplicationContext(), new String[]{savePath}, null, null);
        ToastUtils.showToast(this, "已保存到相册");
    }

    /**
     * 系统分享
     */
    protected void shareToSystem(ContentShareBean contentShareBean) {
        ContentShareUtils.shareImageToFriend(this, contentShareBean.getImgPath());
    }

    /**
     * 通过分享Intent把图片发送给指定的应用
     *
     * @param packageName 目标应用的包名
     * @param appName     目标应用的名称，未安装时提示
     */
    private void shareImageToApp(ContentShareBean contentShareBean, String packageName, String appName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.setPackage(packageName);
        // Checked before the image goes into the media store, so nothing is added for a missing app.
        if (intent.resolveActivity(getPackageManager()) == null) {
            ToastUtils.showToast(this, "未安装" + appName);
            return;
        }
        // Another app may only read the image through a content URI, so it is shared from the
        // media store, as ContentShareUtils does.
        String imageUrl = insertImageToSystem(contentShareBean.getImgPath());
        if (TextUtils.isEmpty(imageUrl)) {
            ToastUtils.showToast(this, "要分享的文件不存在");
            return;
        }
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUrl));
        // The title and link go along as text; this is an empty string when both are missing.
        intent.putExtra(Intent.EXTRA_TEXT, getShareText(contentShareBean));
        startActivity(intent);
    }

    /**
     * 分享的文字：标题和链接
     */
    private String getShareText(ContentShareBean contentShareBean) {
        // Example: title "Daily" and link "u" give "Daily u"; with no title the text is " u",
        // which trim turns into "u".
        String shareText = TextUtils.isEmpty(contentShareBean.getTitle()) ? "" : contentShareBean.getTitle();
        if (!TextUtils.isEmpty(contentShareBean.getOpenUrl())) {
            shareText += " " + contentShareBean.getOpenUrl();
        }
        return shareText.trim();
    }

    /**
     * 将分享的图片添加到系统相册中
     *
     * @return 返回插入到系统相册的图片路径，失败时为null
     */
    private String insertImageToSystem(String imagePath) {
        String url = null;
        try {
            // Returns the new content URI as a string, or null if the insert fails; each call adds
            // another copy to the gallery.
            url = MediaStore.Images.Media.insertImage(getContentResolver(),
                    imagePath, new File(imagePath).getName(), "");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return url;
    }

    /**
     * 复制文件
     */
    private void copyFile(String srcPath, String destPath) throws IOException {
        InputStream in = new FileInputStream(srcPath);
        OutputStream out = new FileOutputStream(destPath);
        try {
            // Reads 8 KB chunks; the last read may be shorter, so only length bytes are written.
            byte[] buffer = new byte[8192];
            int length;
            while ((length = in.read(buffer)) != -1) {
                out.write(buffer, 0, length);
            }
            out.flush();
        } finally {
            // Both streams are closed even when a read or write throws.
            in.close();
            out.close();
        }
    }
}
