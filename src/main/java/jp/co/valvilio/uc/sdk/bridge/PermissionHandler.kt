package jp.co.valvilio.uc.sdk.bridge

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * A utility object for handling runtime permissions.
 *
 * This class provides common logic for checking permission status and mapping
 * permission keys to [PermissionType] values.
 */
internal object PermissionHandler {

    /**
     * Maps a permission key (e.g., "camera", "microphone") to its corresponding
     * [PermissionType], ignoring case.
     *
     * @param typeKey The string key used to identify a permission.
     * @return The matching [PermissionType], or `null` if the key is not recognized.
     */
    internal fun getPermissionType(typeKey: String): PermissionType? {
        // Matching ignores case, so "Camera" and "CAMERA" both resolve to CAMERA. If two keys
        // match, the first declared entry wins.
        return PermissionType.entries.firstOrNull { it.key.equals(typeKey, ignoreCase = true) }
    }

    /**
     * Checks if a specific permission has been granted.
     *
     * @param ctx The context used for the check.
     * @param typeKey The permission key (e.g., "camera").
     * @return `true` if the permission is granted, `false` otherwise.
     */
    internal fun isPermissionGranted(ctx: Context, typeKey: String): Boolean {
        val permissionType = getPermissionType(typeKey)
        // An unrecognized key yields false instead of throwing, so it looks the same as a denied
        // permission.
        return permissionType?.let {
            ContextCompat.checkSelfPermission(
                ctx,
                it.permission
            ) == PackageManager.PERMISSION_GRANTED
        } ?: false // Return false if the key is not a valid permission key
    }
}
