package jp.co.valvilio.ichiba.framework.notification.settings

import android.content.Context

interface RequestDialogUtil {

    // show permission dialogs if needed for the particular [EntryPoint]
    fun showIfNeeded(context: Context, entryPoint: Request.EntryPoint)

    /**
     * Takes a list so all reqTypes of an EntryPoint can be checked in one call.
     */
    fun hasPermissions(context: Context, notificationTypes: List<Request.NotificationType>): Boolean

    fun hasNotificationPermission(context: Context, type: Request.NotificationType): Boolean
}
