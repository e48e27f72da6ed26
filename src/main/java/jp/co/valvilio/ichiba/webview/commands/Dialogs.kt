/*
 * A closed set of dialogs that a screen can be asked to show. The singleton cases carry no data,
 * while the permission, link-intercept home and notification-request dialogs carry the values they
 * need.
 */
package jp.co.valvilio.ichiba.webview.commands

import jp.co.valvilio.ichiba.common.rat.gesture.TransitionTrackerParam
import jp.co.valvilio.ichiba.notification.permission.Request

sealed class Dialogs {
    object ReviewDialog : Dialogs()

    class PermissionDialog(val permissionDialogBuilder: PermissionDialogBuilder) : Dialogs()

    object FingerTouchStart : Dialogs()

    object FingerTouchShowGuide : Dialogs()

    class LinkInterceptHomeDialog(val url: String?, val transitionParam: TransitionTrackerParam) : Dialogs()

    object LinkInterceptErrorDialog: Dialogs()

    class NotificationRequestDialog(val entryPoint: Request.EntryPoint): Dialogs()
}
