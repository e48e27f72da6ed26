package jp.co.valvilio.ichiba.framework.notification.permission

import android.content.Context
import jp.co.valvilio.ichiba.framework.api.www.push.settings.PushTypeResponse
import jp.co.valvilio.ichiba.framework.sdk.pnp.PushDenyTypeResponse

/**
 * Each implementation of this interface represents the logic of when
 * we have to trigger the Notification dialog to ask the user to
 * enable Push notifications for a specific scenario/place
 */
interface NotificationPermissionHelper {

    /**
     * Both responses may be null. Not every implementation supports this call:
     * NullNotificationPermissionHelper always throws IllegalAccessException.
     */
    fun showPermissionDialogIfNecessary(
        context: Context,
        pushTypeResponse: PushTypeResponse?,
        pushDenyTypeResponse: PushDenyTypeResponse?,
        onPositiveButtonClick: () -> Unit,
        onNegativeButtonClick: () -> Unit,
        onDialogCancel: () -> Unit,
    ): Boolean
}
