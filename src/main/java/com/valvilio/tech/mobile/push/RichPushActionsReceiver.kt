/*
 * Handles broadcasts from the buttons and media area of rich push notifications. Each action
 * string is a media or first-button prefix, then a kind word (link, callback, open_count,
 * no_action or launch_app), then the notification id. Each handler strips the prefix and kind to
 * recover the id. It then records an open-count event through RichPushComponentUtil, and for
 * button presses caches that the button was pressed. Link handling works only below Android 12.
 * Launch-app handling tracks on every version but opens the app only below Android 12. Callback
 * actions are re-broadcast with their data.
 */
package com.valvilio.tech.mobile.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

/**
 * Receives the actions of rich push notifications.
 * Opens link URIs or launches the app (before Android 12), caches button presses,
 * sends callback action data and tracks push open counts.
 */
internal class RichPushActionsReceiver : BroadcastReceiver() {
    @SuppressWarnings("NestedBlockDepth", "LongMethod")
    override fun onReceive(context: Context, intent: Intent) {
        val action = intent.action
        action?.let {
            // The first kind word found wins, checked in this order. Actions containing none of
            // these words are ignored.
            when {
                action.contains("link") ->
                    setLinkAction(context, intent, action)
                action.contains("callback") ->
                    handleCallbackType(action, context, intent)
                action.contains("open_count") -> handleOpenCount(context, intent, action)
                action.contains("no_action") -> handleNoAction(context, intent, action)
                action.contains("launch_app") -> setLaunchAppAction(context, intent, action)
            }
        }
    }

    /**
     * Starting an activity from a receiver context needs FLAG_ACTIVITY_NEW_TASK. SINGLE_TOP with
     * CLEAR_TOP reuses an existing launcher activity and passes it the id under the "launch_app"
     * extra. Closing system dialogs and removing the notification still happen when the app has no
     * launch intent.
     */
    private fun broadcastBeforeAndroid12(context: Context, notificationId: String) {
        val appLaunchIntent = context.packageManager
            .getLaunchIntentForPackage(context.packageName)

        if (appLaunchIntent != null) {
            val openActivityIntent = Intent(appLaunchIntent)
            openActivityIntent.putExtra("launch_app", notificationId)
            openActivityIntent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(openActivityIntent)
        }
        context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        RichPushComponentUtil.removeNotification(
            context,
            RichPushComponentUtil.getNotificationId(notificationId)
        )
    }

    /**
     * Drops the first remove.length characters and assumes the action starts with remove. For
     * example, the media prefix plus "open_count42" yields "42".
     */
    private fun getNotificationIdFromAction(action: String, remove: String) =
        action.substring(remove.length)

    private fun handleCallbackType(action: String, context: Context, intent: Intent) {
        // Any callback action without the media prefix is treated as a first-button action.
        val prefix = if (action.contains("com.valvilio.tech.mobile.push.rich.media_action")) {
            "com.valvilio.tech.mobile.push.rich.media_action"
        } else {
            "com.valvilio.tech.mobile.push.rich.button_01_action"
        }
        val notificationId = getNotificationIdFromAction(action, "${prefix}callback")
        // Only button callbacks are cached as pressed; media callbacks are not. The cache key is
        // the action with every "callback" removed.
        if (!action.contains("com.valvilio.tech.mobile.push.rich.media_action")) {
            if (!RichPushComponentUtil.alreadyPressed(context, action)) {
                RichPushComponentUtil.cachePressBtnStatus(context, action.replace("callback", ""))
            }
        }
        RichPushComponentUtil.trackPushOpenCountEvent(context, intent, notificationId)
        // The callback payload travels in an extra whose key is the full action string.
        sendCallbackActionData(context, action, intent.getStringExtra(action), notificationId)
    }

    private fun handleNoAction(context: Context, intent: Intent, action: String) {
        // A no_action action is assumed to use the first-button prefix.
        val notificationId = getNotificationIdFromAction(action, "com.valvilio.tech.mobile.push.rich.button_01_actionno_action")
        if (!RichPushComponentUtil.alreadyPressed(context, action)) {
            RichPushComponentUtil.cachePressBtnStatus(context, action.replace("no_action", ""))
        }
        RichPushComponentUtil.trackPushOpenCountEvent(context, intent, notificationId)
    }

    private fun handleOpenCount(context: Context, intent: Intent, action: String) {
        // An open_count action is assumed to use the media prefix.
        val notificationId = getNotificationIdFromAction(action, "com.valvilio.tech.mobile.push.rich.media_actionopen_count")
        RichPushComponentUtil.trackPushOpenCountEvent(context, intent, notificationId)
    }

    private fun sendCallbackActionData(
        context: Context,
        action: String,
        data: String?,
        notificationId: String
    ) {
        // Takes everything before the first "callback" and appends the id. For example, the button
        // prefix plus "callback42" is re-broadcast as the button prefix plus "42", and the data
        // goes under that same key.
        val prefix = action.substring(0, action.indexOf("callback"))
        val intentData = prefix + notificationId
        context.sendBroadcast(Intent(intentData).putExtra(intentData, data))
    }

    private fun setLaunchAppAction(context: Context, intent: Intent, action: String) {
        val notificationId = getNotificationIdFromAction(
            action,
            when {
                action.contains("com.valvilio.tech.mobile.push.rich.media_action") -> "com.valvilio.tech.mobile.push.rich.media_action"
                else -> "com.valvilio.tech.mobile.push.rich.button_01_action"
            } + "launch_app"
        )
        RichPushComponentUtil.trackPushOpenCountEvent(context, intent, notificationId)
        // Android 12 blocks activity starts from a receiver launched by a notification tap, so the
        // app is opened only on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            broadcastBeforeAndroid12(context, notificationId)
        }
    }

    private fun setLinkAction(context: Context, intent: Intent, action: String) {
        // On Android 12 and later this branch is skipped entirely, so no URL opens and no
        // open-count or press is recorded.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // Launch the URL.
            val url = intent.getStringExtra("${action}uri")
            // With no URL, nothing is opened, but tracking and press caching below still run.
            url?.apply {
                val urlIntent = Intent(Intent.ACTION_VIEW, Uri.parse(this))
                urlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(urlIntent)
                context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
            }

            val notificationId =
                getNotificationIdFromAction(
                    action,
                    (when {
                        action.contains("com.valvilio.tech.mobile.push.rich.media_action") -> "com.valvilio.tech.mobile.push.rich.media_action"
                        else -> "com.valvilio.tech.mobile.push.rich.button_01_action"
                    }) + "link"
                )

            RichPushComponentUtil.trackPushOpenCountEvent(context, intent, notificationId)
            if (!RichPushComponentUtil.alreadyPressed(context, action)) {
                // The pressed-state key is the action with every "link" removed.
                RichPushComponentUtil.cachePressBtnStatus(context, action.replace("link", ""))
            }
        }
    }
}
