/*
 * Holds fixed values shared by system notification code; NOTIFICATION_DISMISS_MARGIN works out to
 * 20 minutes, i.e. 1,200,000 milliseconds.
 */
package jp.co.valvilio.ichiba.framework.notification.system

import java.util.concurrent.TimeUnit

object SystemNotificationConst {
    const val INTENT_PREFIX = "system-notification-"
    const val DISMISS_SCHEDULER_ALARM_ID = 1001
    const val SID_ID_UNKNOWN = -101L
    const val NOTIFICATION_BASE_ID = 1000
    val NOTIFICATION_DISMISS_MARGIN: Long = TimeUnit.MINUTES.toMillis(20)
}
