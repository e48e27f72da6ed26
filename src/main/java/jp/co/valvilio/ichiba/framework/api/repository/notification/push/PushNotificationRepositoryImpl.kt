/*
 * Implements the push notification contract by handing each call straight to a database service.
 * It adds no caching or mapping of its own, and because these functions are not suspending and
 * switch no dispatcher here, each call runs on the caller's thread.
 */
package jp.co.valvilio.ichiba.framework.api.repository.notification.push

import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotification
import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotificationDeleteParam
import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotificationGetParam
import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotificationInsertParam
import jp.co.valvilio.ichiba.framework.api.service.notification.push.PushNotificationServiceDatabase

class PushNotificationRepositoryImpl(
    private val databaseService: PushNotificationServiceDatabase
) : PushNotificationRepository {


    /**
     * A null from the service passes through unchanged here, unlike the list query below.
     */
    override fun getPushNotificationById(param: PushNotificationGetParam): PushNotification? = databaseService.getPushNotificationById(param)

    override fun getPushNotifications(): List<PushNotification> {
        // The service returns a nullable list, and !! turns a null into a NullPointerException
        // instead of an empty list. Callers therefore get either a list or a thrown exception.
        return databaseService.getPushNotifications()!!
    }

    override fun insertPushNotification(param: PushNotificationInsertParam) {
        databaseService.insertPushNotification(param)
    }

    override fun deletePushNotificationBeforeTime(param: PushNotificationDeleteParam) {
        databaseService.deletePushNotificationBeforeTime(param)
    }
}
