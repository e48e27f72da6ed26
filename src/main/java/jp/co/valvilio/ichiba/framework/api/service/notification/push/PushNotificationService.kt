/*
 * Declares the push-notification service contract for deleting records before a time, fetching one
 * by id, listing all and inserting one, with each operation taking a dedicated param object.
 */
package jp.co.valvilio.ichiba.framework.api.service.notification.push

import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotification
import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotificationDeleteParam
import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotificationGetParam
import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotificationInsertParam

interface PushNotificationService {
    fun deletePushNotificationBeforeTime(param: PushNotificationDeleteParam)
    /**
     * Returns null when there is no record to give back, so callers must handle a missing result.
     */
    fun getPushNotificationById(param: PushNotificationGetParam): PushNotification?
    fun getPushNotifications(): List<PushNotification>?
    fun insertPushNotification(param: PushNotificationInsertParam)
}
