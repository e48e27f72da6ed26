package jp.co.valvilio.ichiba.notification.permission.dialog

import android.content.Context
import jp.co.valvilio.ichiba.notification.permission.Request.NotificationType
import jp.co.valvilio.ichiba.notification.permission.RequestDialogPreferences

/**
 * A dialog asking the user to turn notifications on. RequestDialogUtility gives it the requested
 * types that are already enabled and the callback that saves the types the user accepts.
 */
abstract class BaseNotificationRequestDialog(protected val preferences: RequestDialogPreferences) {

    protected var enabledTypes: List<NotificationType> = emptyList()

    protected var acceptCallback: ((List<NotificationType>) -> Unit)? = null

    fun setNotificationTypes(types: List<NotificationType>) {
        enabledTypes = types
    }

    fun setCallback(callback: (List<NotificationType>) -> Unit) {
        acceptCallback = callback
    }

    /**
     * Shows the dialog on the given activity context.
     */
    abstract fun show(context: Context)
}
