/*
 * Sends a picked image to the system crop screen with a fixed aspect and output size, reads a Uri
 * into a Bitmap, and turns a picked image's Uri into a file path for IntentDataUtils. getPath
 * decides by the Uri's form: document Uris of external storage, downloads and media, plain content
 * Uris and file Uris. Every content lookup goes through getDataColumn, which reads the _data
 * column of the first row.
 */
package com.welrerel.app.utils;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 相册图片工具：取图片路径、裁剪图片、读取图片
 */
public class PhotoUtils {

    /**
     * 裁剪图片
     *
     * @param activity    当前Activity
     * @param orgUri      要裁剪的图片
     * @param desUri      裁剪结果保存位置（本应用传null，由裁剪页面决定）
     * @param aspectX     X方向的比例
     * @param aspectY     Y方向的比例
     * @param width       裁剪后的宽
     * @param height      裁剪后的高
     * @param requestCode 请求码
     */
    public static void cropImageUri(Activity activity, Uri orgUri, Uri desUri, int aspectX, int aspectY, int width, int height, int requestCode) {
        // The result comes back to the activity's onActivityResult under requestCode.
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // orgUri是FileProvider的content类型Uri，需要授予读权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(orgUri, "image/*");
        // The extras ask the crop screen for an aspectX:aspectY frame scaled to width by height
        // pixels, with face detection off and JPEG output; for example 1, 1, 300, 300 asks for a
        // 300-pixel square.
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 读取Uri对应的图片
     *
     * @return 图片，读取失败时返回null
     */
    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        try {
            // Any exception, such as a Uri that cannot be opened, is printed and turned into null.
            return MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取相册选取的图片的文件路径
     *
     * @return 文件绝对路径，解析不到时返回null
     */
    public static String getPath(Context context, Uri uri) {
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            // Only the primary volume is resolved; ids of other volumes fall through to null.
            if ("com.android.externalstorage.documents".equals(authority)) {
                // 形如 primary:DCIM/a.jpg
                String[] split = docId.split(":");
                if ("primary".equalsIgnoreCase(split[0])) {
                    // For primary:DCIM/a.jpg the part after the colon is appended, giving the
                    // external storage root plus /DCIM/a.jpg.
                    return Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                // The document id is read as a number and looked up in the public downloads table;
                // an id that is not a number throws NumberFormatException.
                Uri contentUri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                return getDataColumn(context, contentUri, null, null);
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // 形如 image:12
                String[] split = docId.split(":");
                // Images are the default, so a type other than video or audio is also looked up
                // among images.
                Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // For image:12 this queries the images table for the row whose _id is 12.
                return getDataColumn(context, contentUri, "_id=?", new String[]{split[1]});
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // A plain content Uri is asked for its _data column directly.
            return getDataColumn(context, uri, null, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * 查询Uri对应的_data列（文件路径）
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first row is read; getColumnIndexOrThrow throws if the provider lacks
                // the _data column, and the catch turns that into null.
                return cursor.getString(cursor.getColumnIndexOrThrow(column));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
