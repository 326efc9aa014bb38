package com.welrerel.app.utils;

/**
 * 用于生成位图的Bitmap
 */
public class CreateBitmapUtils {
}
