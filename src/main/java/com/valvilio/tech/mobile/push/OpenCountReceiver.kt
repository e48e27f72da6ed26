package com.valvilio.tech.mobile.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * This class is responsible for tracking a rich push open event
 * and, below Android 12, for opening the app on a `launch_app` action.
 * */
internal class OpenCountReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The action doubles as the prefix of every extra key, e.g. action "launch_app" reads
        // "launch_appnotification_id". Without an action nothing is tracked.
        val extrasKey = intent.action ?: return
        val notificationId = intent.getStringExtra(extrasKey + "notification_id")
        RichPushComponentUtil.trackPushOpenCountEvent(context, intent, notificationId)
        // The open is tracked on every version; from Android 12 the app is not opened from this
        // receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return
        }
        if (extrasKey.contains("launch_app")) {
            // open the app
            val launch = Intent(context.packageManager.getLaunchIntentForPackage(context.packageName))
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(launch)
            // close notification shade panel
            context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
            // The notification is removed only when the id extra is present.
            notificationId?.let {
                RichPushComponentUtil.removeNotification(
                    context,
                    RichPushComponentUtil.getNotificationId(it)
                )
            }
        }
    }
}
