/*
 * Implements the push-notification service on top of the injected DAO. Each method unwraps its
 * param object and forwards that single field to the matching DAO call, with no validation or
 * transformation in between. Results from the DAO are returned unchanged.
 */
package jp.co.valvilio.ichiba.framework.api.service.notification.push

import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotification
import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotificationDao
import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotificationDeleteParam
import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotificationGetParam
import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotificationInsertParam

class PushNotificationServiceDatabase(
    private val pushNotificationDao: PushNotificationDao
) : PushNotificationService {

    override
    fun deletePushNotificationBeforeTime(param: PushNotificationDeleteParam) {
        // Only param.time reaches the DAO, so any other data carried by the delete param has no
        // effect here.
        pushNotificationDao.deletePushNotificationBeforeTime(param.time)
    }

    override
    fun getPushNotificationById(param: PushNotificationGetParam): PushNotification? =
        pushNotificationDao.getPushNotificationById(param.id)

    override
    /**
     * Whether the list is null is decided by the DAO and passed through as is.
     */
    fun getPushNotifications(): List<PushNotification>? =
        pushNotificationDao.getPushNotifications()

    override
    fun insertPushNotification(param: PushNotificationInsertParam) {
        pushNotificationDao.insertPushNotification(param.pushNotification)
    }
}
