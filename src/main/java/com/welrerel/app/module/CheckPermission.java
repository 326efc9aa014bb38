/*
 * Runtime permission checks for an Activity. On devices below Android 6.0 (API 23) the two
 * single-permission helpers return true at once. On newer devices they ask the system for the
 * permission if it is missing and return false, so the caller must wait for the grant result
 * before going on. methodRequiresTwoPermission does the same for storage through EasyPermissions
 * and uses RC_CAMERA_AND_WRITE as its request code.
 */
package com.welrerel.app.module;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 权限申请
 */
public class CheckPermission {

    public static final int RC_CAMERA_AND_WRITE = 0x01;

    /**
     * 读写权限
     *
     * @param requestCode
     * @return
     */
    public static boolean checkWritePermission(Activity activity, int requestCode) {
        // The check short-circuits, so below API 23 no system dialog is ever started.
        return !needPermission() || checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, activity, requestCode);
    }

    /**
     * 相机权限
     *
     * @param activity
     * @return
     */
    public static boolean checkCameraPermission(Activity activity, int requestCode) {
        return !needPermission() || checkPermission(Manifest.permission.CAMERA, activity, requestCode);
    }

    private static boolean checkPermission(String permission, Activity activity, int requestCode) {
        boolean ok = true;
        // A false return means a request has only been started; the answer comes back later to the
        // Activity under requestCode, not to this caller.
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            // 没有权限，申请权限。
            ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
            ok = false;
        }
        return ok;
    }

    // 版本检查，低版本无需动态申请权限
    private static boolean needPermission() {
        // Runtime permissions began with API 23 (M); earlier versions grant manifest permissions
        // at install time.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    /**
     * 简单的权限申请
     *  @param activity
     *
     */
    @AfterPermissionGranted(RC_CAMERA_AND_WRITE)
    public static boolean methodRequiresTwoPermission(Activity activity) {
        boolean ok = false;
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(activity, perms)) {
            ok = true;
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(activity, "应用运行需要内存卡读写权限",
                    RC_CAMERA_AND_WRITE, perms);
        }
        return ok;
    }
}
