/*
 * Pairs the title and message string resources for the dialog shown after a permission is denied.
 */
package jp.co.valvilio.uc.sdk.ui.dialog

import androidx.annotation.StringRes
import jp.co.valvilio.uc.sdk.R

/**
 * Sealed with two singletons, Camera and Audio, so a when over it needs no else branch.
 */
internal sealed class PermissionDialogContent(@StringRes val titleResId: Int, @StringRes val messageResId: Int) {
    object Camera : PermissionDialogContent(
        titleResId = R.string.uc_sdk_error_camera_permission_denied_title,
        messageResId = R.string.uc_sdk_error_camera_permission_denied_msg
    )

    object Audio : PermissionDialogContent(
        titleResId = R.string.uc_sdk_error_microphone_denied_title,
        messageResId = R.string.uc_sdk_error_microphone_permission_denied_msg
    )
}
