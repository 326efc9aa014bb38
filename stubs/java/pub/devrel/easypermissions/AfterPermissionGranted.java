// Stand-in for EasyPermissions' AfterPermissionGranted (pub.devrel.easypermissions), written from CheckPermission's use.
package pub.devrel.easypermissions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注的方法在requestCode对应的权限全部授予后由EasyPermissions调用
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AfterPermissionGranted {

    int value();
}
