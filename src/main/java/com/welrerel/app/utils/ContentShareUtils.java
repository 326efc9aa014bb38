/*
 * Copies text to the clipboard, opens a system share chooser for text, and shares a local image.
 * To share an image, shareImageToFriend first checks that the file exists, then calls
 * insertImageToSystem to add it to the device's media store, and sends the content address that
 * comes back. A toast is shown when either step yields nothing.
 */
package com.welrerel.app.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * 想朋友分享内容
 */

public class ContentShareUtils {

    /**
     * 将纯文本内容复制到剪贴板
     *
     * @param context
     * @param content 需要复制到剪贴板的文本
     */
    public static void copyToClipboard(Context context, String content) {
        // getSystemService may return null, in which case the copy is skipped with no feedback.
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            // The first argument is only the clip's label; the text placed on the clipboard is
            // content.
            ClipData clipData = ClipData.newPlainText("文档", content);
            clipboardManager.setPrimaryClip(clipData);
        }
    }

    /**
     * 将纯文本内容分享给朋友
     *
     * @param context     上下文对象
     * @param shareTitle  分享的抬头
     * @param shareContent 分享的内容
     */
    public static void shareTextToFriend(Context context, String shareTitle, String shareContent) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, shareTitle);
        intent.putExtra(Intent.EXTRA_TEXT, shareContent);
        // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when context is not an Activity, such
        // as an application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // createChooser shows the app picker every time instead of using a remembered default app.
        context.startActivity(Intent.createChooser(intent, "分享到.."));
    }

    /**
     * 将图片分享给朋友
     *
     * @param imagePath 需要分享的图片本地路径
     */
    @SuppressWarnings("deprecation")
    public static void shareImageToFriend(Context context, String imagePath) {
        // A null or empty path and a path to a missing file both end here with the same toast,
        // before anything is written to the media store.
        if (TextUtils.isEmpty(imagePath) || !new File(imagePath).exists()) {
            ToastUtils.showToast(context, "要分享的文件不存在");
            return;
        }

        // insertImage copies the file into the system gallery and returns a content URI string, or
        // null on failure, which is why the result is checked for emptiness.
        String imageUrl = insertImageToSystem(context, imagePath);
        if (!TextUtils.isEmpty(imageUrl)) {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            // The image travels as EXTRA_STREAM by its content URI, not by file path.
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(imageUrl));
            context.startActivity(Intent.createChooser(intent, "分享到.."));
        } else {
            ToastUtils.showToast(context, "要分享的文件不存在");
        }
    }

    /**
     * 获取文件的MimeType
     *
     * @param filePath 需要获取文件的路径
     * @return 返回其对应的MimeType类型
     */
    private static String getMimeType(String filePath) {
        String type = "*/*";
        MediaMetadataRetriever mr = new MediaMetadataRetriever();
        try {
            if (filePath != null) {
                mr.setDataSource(filePath);
                type = mr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            }
        } catch (IllegalStateException rte) {
        } catch (IllegalArgumentException rte) {
        } catch (RuntimeException rte) {
        }
        return type;
    }

    /**
     * 将分享的图片，添加到系统相册中
     *
     * @param context   当前Activity的上下文
     * @param imagePath 需要分享的照片路径
     * @return 返回插入到系统相册的图片路径
     */
    private static String insertImageToSystem(Context context, String imagePath) {
        String url = null;
        try {
            // The file name becomes the gallery title and the description is empty; a
            // FileNotFoundException leaves url null.
            url = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    imagePath, new File(imagePath).getName(), "");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return url;
    }
}
