// Stand-in for EasyPermissions' AfterPermissionGranted (pub.devrel.easypermissions), written from CheckPermission's use.
package pub.devrel.easypermissions;

/**
 * 标注权限全部授予后要执行的方法（本应用标注的方法不在权限结果的receiver上，不会被执行）
 */
public @interface AfterPermissionGranted {

    /**
     * Without runtime retention this annotation cannot be found by reflection, unlike
     * EasyPermissions' own.
     */
    int value();
}
