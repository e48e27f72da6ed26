/*
 * Contract for system notifications keyed by sid: receiving a push or pruning expired entries may
 * return the grouped SystemNotification, or null.
 */
package jp.co.valvilio.ichiba.framework.notification.system

import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotification

interface SystemNotificationManager {
    fun click(sid: Long)
    fun dismissAll()
    fun dismissExpiredInGroup(sid: Long): SystemNotification?
    fun dismissGroup(sid: Long)
    fun receive(notification: PushNotification): SystemNotification?
}
