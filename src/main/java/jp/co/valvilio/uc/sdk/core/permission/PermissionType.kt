package jp.co.valvilio.uc.sdk.core.permission

import android.Manifest

/**
 * Supported permission types with their Android permission strings.
 */
enum class PermissionType(val key: String, val permission: String) {
    CAMERA("camera", Manifest.permission.CAMERA),
    /**
     * The bridge key is "microphone", not "audio".
     */
    AUDIO("microphone", Manifest.permission.RECORD_AUDIO),
    ;

    companion object
}
