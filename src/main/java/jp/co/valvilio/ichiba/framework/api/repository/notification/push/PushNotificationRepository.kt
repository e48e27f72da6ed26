/*
 * Declares the contract for stored push notifications. It can look one up by a parameter object,
 * list all of them, insert one, and delete those older than a time carried by a delete parameter.
 */
package jp.co.valvilio.ichiba.framework.api.repository.notification.push

import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotification
import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotificationDeleteParam
import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotificationGetParam
import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotificationInsertParam

interface PushNotificationRepository {

    /**
     * The nullable return type lets callers handle a lookup that finds no matching notification.
     */
    fun getPushNotificationById(param: PushNotificationGetParam): PushNotification?

    fun getPushNotifications(): List<PushNotification>

    fun insertPushNotification(param: PushNotificationInsertParam)

    fun deletePushNotificationBeforeTime(param: PushNotificationDeleteParam)
}
