/*
 * Pairs the camera and microphone permission dialogs with string resource IDs for their title and
 * message, each as a singleton object.
 */
package jp.co.valvilio.uc.sdk.bridge

import androidx.annotation.StringRes
import jp.co.valvilio.uc.sdk.R

/**
 * Being sealed, a when over this type can cover Camera and Audio without an else branch.
 */
internal sealed class PermissionDialogContent(
    @param:StringRes @get:StringRes val titleResId: Int,
    @param:StringRes @get:StringRes val messageResId: Int
) {
    object Camera : PermissionDialogContent(
        titleResId = R.string.uc_sdk_error_camera_permission_denied_title,
        messageResId = R.string.uc_sdk_error_camera_permission_denied_msg
    )

    object Audio : PermissionDialogContent(
        titleResId = R.string.uc_sdk_error_microphone_denied_title,
        messageResId = R.string.uc_sdk_error_microphone_permission_denied_msg
    )
}
