/*
 * Turns the result Intent of an image pick or crop into a local file path. A Uri that
 * PhotoUtils.getPath resolves to an existing file is used as is; otherwise the Uri's content, or
 * without a Uri a Bitmap extra named data, is written to one shared cache file that each call
 * overwrites.
 */
package com.welrerel.app.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.welrerel.app.app.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 页面返回数据解析工具
 */
public class IntentDataUtils {

    /**
     * 裁剪结果的缓存文件名，每次裁剪覆盖上一次的
     */
    private static final String CROP_FILE_NAME = "crop_image.jpg";

    /**
     * 解析裁剪页面返回的图片，得到本地图片文件路径
     *
     * @param context 上下文
     * @param data    返回的数据：图片Uri或名为"data"的图片
     * @return 图片文件路径，没有图片时返回null
     */
    public static String parseActivityResult(Context context, Intent data) {
        // data must not be null; a null Uri skips straight to the Bitmap extra.
        Uri uri = data.getData();
        if (uri != null) {
            String path = PhotoUtils.getPath(context, uri);
            if (path != null && new File(path).exists()) {
                return path;
            }
        }

        File file = new File(AppConfig.getImageCacheDirPath() + CROP_FILE_NAME);
        // The file name is appended to the cache path without a separator, and the folder is
        // created here when absent.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        InputStream is = null;
        OutputStream os = null;
        try {
            if (uri != null) {
                // 不能直接得到路径时，把图片内容复制到缓存文件
                is = context.getContentResolver().openInputStream(uri);
                if (is == null) {
                    return null;
                }
                os = new FileOutputStream(file);
                byte[] buf = new byte[4096];
                int len;
                while ((len = is.read(buf)) != -1) {
                    os.write(buf, 0, len);
                }
                return file.getAbsolutePath();
            }
            Bitmap bitmap = data.getParcelableExtra("data");
            if (bitmap != null) {
                os = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
                return file.getAbsolutePath();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed even after the returns above, and errors while closing are
            // ignored.
            try {
                if (is != null)
                    is.close();
                if (os != null)
                    os.close();
            } catch (IOException e) {
            }
        }
        // Reached on an IOException or when the Intent carries neither a Uri nor a bitmap.
        return null;
    }
}
