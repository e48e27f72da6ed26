/*
 * Checks whether this app's own package has been granted a named permission.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager

object PermissionChecker {

    fun Context.hasPermission(permission: String): Boolean {
        return PackageManager.PERMISSION_GRANTED == packageManager.checkPermission(permission, packageName)
    }
}
