/*
 * Defines the contract for reading the current notification snapshot and unseen count, refreshing
 * the snapshot, marking all notifications seen, and recording clicks on push notifications,
 * notifier notifications and campaigns.
 */
package jp.co.valvilio.ichiba.framework.notification

import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.NotifierAplCampaign
import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.NotifierNotification
import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotification

interface NotificationManager {
    val notificationInfoHolder: NotificationInfoHolder?
    val unseenCount: Int
    val openLastId: Long

    /**
     * The result is nullable, like notificationInfoHolder, so callers must handle a null return.
     */
    suspend fun refresh(): NotificationInfoHolder?
    suspend fun markAllNotificationSeen()
    /**
     * All three click overloads default position to 0, so a caller that omits it reports position
     * 0.
     */
    fun click(notification: PushNotification, position: Int = 0)
    fun click(notification: NotifierNotification, position: Int = 0)
    fun click(campaign: NotifierAplCampaign.NotifierCampaign, position: Int = 0)
}
