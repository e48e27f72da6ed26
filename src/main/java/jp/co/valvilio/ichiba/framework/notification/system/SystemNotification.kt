/*
 * Bundles the push notifications received for one group into a single displayable notification:
 * most fields mirror the last entry, while a group of more than one switches the action and title
 * to grouped forms. It is Parcelable and converts to and from JSON with Gson.
 */
package jp.co.valvilio.ichiba.framework.notification.system

import android.content.Context
import android.os.Parcelable

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import auto.parcelgson.gson.AutoParcelGsonTypeAdapterFactory

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.R
import jp.co.valvilio.ichiba.framework.api.database.notification.push.PushNotification
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated

import kotlinx.parcelize.Parcelize

/**
 * A class that packages wrapped [pushNotifications] together for display
 * as a notification.
 */
@Parcelize
class SystemNotification(
    @SerializedName("push_notifications")
    val pushNotifications: List<PushNotification>
) : Parcelable {

    /**
     * Two or more entries open the notification screen; a single entry keeps its own action, and
     * an empty list gives null.
     */
    val action
        get() = when {
            pushNotifications.size > 1 -> PushNotification.Action.NotificationScreen
            else -> pushNotifications.lastOrNull()?.action
        }

    val caption
        get() = pushNotifications.lastOrNull()?.caption

    @ColorInt
    @IgnoreTestReportGenerated(reason = "It is UI related")
    fun getAccentColor(context: Context) =
        context.getColor(R.color.rakuten_red)

    val channel
        get() = pushNotifications.lastOrNull()?.channel ?: PushNotification.Channel.DEFAULT

    val largeIconUrl
        get() = pushNotifications.lastOrNull()?.imageUrl

    /**
     * Null end times rank as 0L and so win the minimum, making the result null; e.g. end times
     * [null, 500] give null, while [900, 500] give 500.
     */
    val nearestEndTime
        get() = pushNotifications.minByOrNull {
            it.endTime ?: 0L
        }?.endTime

    val sid
        get() = pushNotifications.lastOrNull()?.sid

    val smallIconRes
        @DrawableRes
        @IgnoreTestReportGenerated(reason = "It is UI related")
        get() = R.drawable.ic_system_notification_small

    val startTime
        get() = pushNotifications.lastOrNull()?.orgDate

    /**
     * Two or more entries, e.g. 3, give the grouped string formatted with that count; otherwise
     * the last entry's title, or null when empty.
     */
    fun getTitle(context: Context): String? =
        if (pushNotifications.size > 1) {
            context.getString(
                R.string.system_notification_title_grouped,
                pushNotifications.size
            )
        } else {
            pushNotifications.lastOrNull()?.title
        }

    @IgnoreTestReportGenerated(reason = "There is nothing to test")
    fun toJsonString(): String =
        Gson().toJson(this)

    companion object {
        // Parse failures are caught by runCatching and return null instead of throwing.
        fun fromJsonString(jsonString: String?) =
            runCatching {
                GsonBuilder()
                    .registerTypeAdapterFactory(AutoParcelGsonTypeAdapterFactory())
                    .create()
                    .fromJson(jsonString, SystemNotification::class.java)
            }.getOrNull()
    }
}
