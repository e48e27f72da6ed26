/*
 * Handles taps on push notifications by watching activity lifecycle events. When an activity is
 * created from an intent whose action carries "launch_app", it finds the notification id in the
 * action text or in an intent extra, records an open-count event and dismisses the notification
 * unless the action is a default one. Every activity resume also triggers an opt-in/opt-out sync.
 * Nothing happens until registerCallbacks is called, and unregisterCallbacks removes the same held
 * observer.
 */
package com.valvilio.tech.mobile.push

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class ActivityLifecycleObserver {
    /**
     * Register Activity lifecycle callbacks with application on the device.
     * @param context The context of Action being perform.
     */
    fun registerCallbacks(context: Context) {
        (context.applicationContext as Application).registerActivityLifecycleCallbacks(lifecycleObserver)
    }

    /**
     * Unregister Activity lifecycle callbacks with the application on the device.
     * @param context The context of Action being perform.
     */
    fun unregisterCallbacks(context: Context) {
        (context.applicationContext as Application).unregisterActivityLifecycleCallbacks(lifecycleObserver)
    }

    /**
     * There is one observer instance per ActivityLifecycleObserver, so unregisterCallbacks passes
     * the very object that registerCallbacks added.
     */
    private val lifecycleObserver = LifecycleObserver()

    class LifecycleObserver : Application.ActivityLifecycleCallbacks {

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStarted(activity: Activity) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            val action = activity.intent.action ?: return
            // Both operands of or are evaluated. The method goes on only when the action lacks
            // "MAIN" and contains "launch_app", so a launcher action such as
            // "android.intent.action.MAIN" returns here.
            if (action.contains("MAIN") or !action.contains("launch_app")) {
                return
            }
            val notifId = getNotificationId(action, activity)
            // The open is tracked even when no id was found.
            RichPushComponentUtil.trackPushOpenCountEvent(activity, activity.intent, notifId)

            // remove the opened notification
            if (!action.contains(NOTIF_DEFAULT) && notifId != null) {
                // The util converts the string id before removal, and default notifications are
                // left in place.
                RichPushComponentUtil.removeNotification(
                    activity,
                    RichPushComponentUtil.getNotificationId(notifId)
                )
            }
        }

        override fun onActivityResumed(activity: Activity) {
            PushManager.instance().syncOptInOptOut()
        }

        // Branch order matters: the banner check runs before the default check, and any other
        // launch_app action falls through to prefix stripping.
        private fun getNotificationId(action: String, activity: Activity): String? {
            return when {
                action.contains("banner_containerlaunch_app") -> {
                    // The extra key is the whole action with "notification_id" appended, and the
                    // result is null if that extra is absent.
                    activity.intent.getStringExtra(action + "notification_id")
                }
                action.contains(NOTIF_DEFAULT) -> { // default notification
                    action.substring(17)
                }
                else -> {
                    // Other actions are a rich-push prefix plus "launch_app" followed by the id,
                    // e.g. "com.valvilio.tech.mobile.push.rich.media_actionlaunch_app42" gives
                    // "42".
                    getNotificationIdFromAction(
                        action,
                        (if (action.contains("com.valvilio.tech.mobile.push.rich.media_action")) {
                            "com.valvilio.tech.mobile.push.rich.media_action"
                        } else {
                            "com.valvilio.tech.mobile.push.rich.button_01_action"
                        }) + "launch_app"
                    )
                }
            }
        }

        // The notification id follows the action prefix.
        private fun getNotificationIdFromAction(action: String, type: String): String {
            // Strips by length only, without checking the prefix, so action must be at least as
            // long as type.
            return action.substring(type.length)
        }
    }

    companion object {
        private const val NOTIF_DEFAULT = "default"
    }
}
