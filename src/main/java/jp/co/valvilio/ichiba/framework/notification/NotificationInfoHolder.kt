/*
 * Holds one immutable, Parcelable snapshot of notification state: an optional campaign, notifier
 * and push notification lists, two id counters and any exception raised while fetching notifier
 * data. Changes never touch an existing instance. edit() copies every field into a Builder, the
 * caller overrides some of them, and build() returns a new holder.
 */
package jp.co.valvilio.ichiba.framework.notification

import android.os.Parcelable
import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.NotifierAplCampaign
import jp.co.valvilio.ichiba.framework.api.bff.notifier.get.NotifierNotification
import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotification
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a null or 0 default, so NotificationInfoHolder() gives an empty
 * holder with no lists and both ids at 0.
 */
@Parcelize
@IgnoreTestReportGenerated(reason = "There is nothing to test")
data class NotificationInfoHolder(
    @Deprecated("We won't able to access it after ID SDK migration, unless we migrated to a proper BFF API")
    val encryptedEasyId: String? = null,
    val campaign: NotifierAplCampaign? = null,
    val notifierNotifications: List<NotifierNotification>? = null,
    val pushNotifications: List<PushNotification>? = null,
    val lastId: Long = 0,
    val openLastId: Long = 0,
    val notifierException: Throwable? = null
) : Parcelable {

    /**
     * The builder's fields start with the same null and 0 defaults as the constructor, so
     * Builder().build() equals NotificationInfoHolder().
     */
    class Builder {
        private var encryptedEasyId: String? = null
        private var campaign: NotifierAplCampaign? = null
        private var notifierNotifications: List<NotifierNotification>? = null
        private var pushNotifications: List<PushNotification>? = null
        private var lastId: Long = 0
        private var openLastId: Long = 0
        private var notifierException: Throwable? = null

        fun encryptedEasyId(encryptedEasyId: String?) = apply { this.encryptedEasyId = encryptedEasyId }
        fun campaign(campaign: NotifierAplCampaign?) = apply { this.campaign = campaign }
        fun notifierNotifications(notifierNotifications: List<NotifierNotification>?) =
                apply { this.notifierNotifications = notifierNotifications }

        fun pushNotifications(pushNotifications: List<PushNotification>?) =
                apply { this.pushNotifications = pushNotifications }

        fun lastId(lastId: Long) = apply { this.lastId = lastId }
        /**
         * The setter is named lastOpenId but writes openLastId, and edit() passes openLastId
         * through it, so the value survives an edit round trip.
         */
        fun lastOpenId(lastOpenId: Long) = apply { this.openLastId = lastOpenId }
        fun notifierException(notifierException: Throwable?) =
                apply { this.notifierException = notifierException }

        /**
         * Arguments are passed by position in constructor order; lastId and openLastId are both
         * Long, so reordering either list would swap them without a compile error.
         */
        fun build() = NotificationInfoHolder(
                encryptedEasyId,
                campaign,
                notifierNotifications,
                pushNotifications,
                lastId,
                openLastId,
                notifierException
        )
    }

    /**
     * For example, holder.edit().lastId(5).build() returns a copy that differs only in lastId,
     * which is now 5.
     */
    fun edit() = Builder()
            .encryptedEasyId(encryptedEasyId)
            .campaign(campaign)
            .notifierNotifications(notifierNotifications)
            .pushNotifications(pushNotifications)
            .lastId(lastId)
            .lastOpenId(openLastId)
            .notifierException(notifierException)
}
