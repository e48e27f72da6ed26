/*
 * Links each lowercase permission key to its Android manifest permission string.
 */
package jp.co.valvilio.uc.sdk.bridge

import android.Manifest

internal enum class PermissionType(val key: String, val permission: String) {
    CAMERA("camera", Manifest.permission.CAMERA),
    AUDIO("microphone", Manifest.permission.RECORD_AUDIO)
}
