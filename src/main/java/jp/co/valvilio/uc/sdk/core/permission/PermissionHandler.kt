/*
 * Matches a key such as "camera" or "MICROPHONE" to a PermissionType ignoring case, then asks the
 * system whether that type's Android permission is granted for the given context.
 */
package jp.co.valvilio.uc.sdk.core.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionHandler {
    internal fun getPermissionType(typeKey: String): PermissionType? =
        PermissionType.entries.firstOrNull { it.key.equals(typeKey, ignoreCase = true) }

    internal fun isPermissionGranted(
        ctx: Context,
        typeKey: String,
    ): Boolean {
        val type = PermissionType.entries.firstOrNull { it.key.equals(typeKey, ignoreCase = true) }
        return type?.let {
            val granted = ContextCompat.checkSelfPermission(ctx, it.permission) == PackageManager.PERMISSION_GRANTED
            granted
        } ?: run {
            // An unknown key gives false without any system check, the same answer as a denied
            // permission.
            false
        }
    }
}
