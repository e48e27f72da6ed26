/*
 * Builds push notification records from the data map of a Firebase Cloud Messaging message, stores
 * them as rows of a Room table and passes them between Android components as Parcelables.
 * fromRemoteMessage parses the string map into typed columns and returns null if parsing fails.
 * The raw _action and _channel columns are read back through the action and channel getters, which
 * turn them into Action objects and Channel values. toNotifierNotification converts a record into
 * a NotifierNotification and returns null for manual pushes. notifySync is set only while parsing
 * and is neither stored nor parcelled.
 */
package jp.co.valvilio.ichiba.framework.api.database.notification.push

import android.app.NotificationManager
import android.os.Parcelable
import androidx.annotation.VisibleForTesting
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.annotations.SerializedName
import java.util.Date
import jp.co.valvilio.ichiba.framework.api.rae.notifier.get.NotifierNotification
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter
import jp.co.valvilio.ichiba.framework.util.DateTimeFormatter.DateType.NOTIFICATION_DATE_TIME_FORMAT
import jp.co.valvilio.lib.extensions.toJsonString
import jp.co.valvilio.lib.logger.Logger
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The unique index covers every content column except id, so a second row with identical content
 * is rejected. SQLite treats NULLs as distinct in unique indexes, so rows that have a null in any
 * of these columns never count as duplicates.
 */
@Parcelize
@Entity(
    tableName = "push_notification",
    indices = [Index(
        name = "push_notification_unique_row_index",
        unique = true,
        value = [
            "title", "caption", "org_date", "endtime", "shop_id", "item_id", "image_url", "message_url",
            "notification_id", "sid", "rat_key", "rid", "variant_id", "channel", "action"
        ]
    )],
)
/**
 * With id left at 0 and autoGenerate on, Room assigns the row id on insert. The Gson names match
 * the push data keys in the companion object.
 */
data class PushNotification constructor(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    @ColumnInfo(name = "title")
    @SerializedName(ARG_TITLE)
    val title: String? = null,

    @ColumnInfo(name = "caption")
    @SerializedName(ARG_CAPTION)
    val caption: String? = null,

    @ColumnInfo(name = "org_date")
    @SerializedName(ARG_ORG_DATE)
    val orgDate: Long? = null,

    @ColumnInfo(name = "endtime")
    @SerializedName(ARG_END_TIME)
    val endTime: Long? = null,

    @ColumnInfo(name = "shop_id")
    @SerializedName(ARG_SHOP_ID)
    val shopId: Long? = null,

    @ColumnInfo(name = "item_id")
    @SerializedName(ARG_ITEM_ID)
    val itemId: Long? = null,

    @ColumnInfo(name = "image_url")
    @SerializedName(ARG_IMAGE_URL)
    val imageUrl: String? = null,

    @ColumnInfo(name = "message_url")
    @SerializedName(ARG_MESSAGE_URL)
    val messageUrl: String? = null,

    @ColumnInfo(name = "notification_id")
    @SerializedName(ARG_NOTIFICATION_ID)
    val notificationId: Long? = null,

    @ColumnInfo(name = "sid")
    @SerializedName(ARG_SID)
    val sid: Long? = null,

    @ColumnInfo(name = "rat_key")
    @SerializedName(ARG_RAT_KEY)
    val ratKey: String? = null,

    @ColumnInfo(name = "rid")
    @SerializedName(ARG_RID)
    val rid: String? = null,

    @ColumnInfo(name = "variant_id")
    @SerializedName(ARG_VARIANT_ID)
    val variantId: String? = null,

    @ColumnInfo(name = "channel")
    @SerializedName(ARG_CHANNEL)
    val _channel: String? = null,

    @ColumnInfo(name = "action")
    @SerializedName(ARG_ACTION)
    val _action: Int? = null,
) : Parcelable {
    // Not stored in the database and not parcelled
    @Ignore
    @IgnoredOnParcel
    var notifySync = false

    // Each object carries the integer code stored in the action column. Unknown (0) is used for
    // codes that no other object matches.
    sealed class Action(val value: Int) : Parcelable {
        @Parcelize
        object WebView : Action(1)

        @Parcelize
        object ExternalBrowser : Action(2)

        @Parcelize
        object NativeItemScreen : Action(3)

        @Parcelize
        object NotificationScreen : Action(4)

        @Parcelize
        object Deeplink : Action(5)

        // Invalid Action
        @Parcelize
        object Unknown : Action(0)

        companion object {
            /**
             * Matches the code against each object's value in turn. Null, or any other number such
             * as 7, yields Unknown.
             */
            fun parse(value: Int?) = when (value) {
                WebView.value -> WebView
                ExternalBrowser.value -> ExternalBrowser
                NativeItemScreen.value -> NativeItemScreen
                NotificationScreen.value -> NotificationScreen
                Deeplink.value -> Deeplink
                else -> Unknown
            }
        }
    }

    // Derived on every read from the raw _action column, so it always reflects the stored code.
    val action: Action
        get() = Action.parse(_action)

    // Null parts print as the text "null". For example, itemId 5, no messageUrl and orgDate 1000
    // give "5:null:1000".
    val notificationIndex: String
        get() = "${itemId}:${messageUrl}:${orgDate}"

    @Parcelize
    data class Channel(
        @SerializedName("channelId")
        val channelId: String,
        @SerializedName("importance")
        val importance: Int
    ) : Parcelable {
        companion object {
            /**
             * Uses the platform's default importance. parse returns this channel.
             */
            val DEFAULT = Channel("default", NotificationManager.IMPORTANCE_DEFAULT)

            /** The channel of the placeholder notification a service shows while it runs in the foreground. */
            val FOREGROUND_SERVER = Channel("foreground_server", NotificationManager.IMPORTANCE_LOW)

            /**
             * The argument is not read. Every stored channel id resolves to DEFAULT.
             */
            fun parse(value: String?) = DEFAULT
        }
    }

    /**
     * @return `true` when [notificationId] is 0 which signals pushes that were requested manually
     */
    val isManualPush
        get() = notificationId?.let { it == MANUAL_PUSH_NOTIFICATION_ID } ?: false

    // Derived from _channel through Channel.parse, so in practice this is always Channel.DEFAULT.
    val channel
        get() = Channel.parse(_channel)

    // A missing endTime is treated as 0, so such a notification is never visible. The comparison
    // is strict, so a notification stops being visible at exactly its end millisecond.
    fun isVisible(): Boolean {
        val currentTime = System.currentTimeMillis()
        val endTime = this.endTime ?: 0L
        return currentTime < endTime
    }

    /**
     * Maps [PushNotification] to [NotifierNotification]. Just null for manual push.
     *
     * @return a [NotifierNotification]
     */
    fun toNotifierNotification(): NotifierNotification? {
        // A null notificationId does not count as manual, so it still produces a
        // NotifierNotification.
        return if (isManualPush) {
            null
        } else {
            val rmSid = sid?.toString()
            val rmShopId = shopId?.toString()
            val rmItemId = itemId?.toString()
            // If formatting orgDate throws, the result is null rather than an exception, and the
            // conversion continues without a date.
            val rmOrgDate = runCatching {
                orgDate?.let {
                    DateTimeFormatter.DateType.NOTIFICATION_DATE_TIME_FORMAT.format(Date(it))
                }
            }.getOrNull()

            // The stored action code is passed through exactly as it was saved.
            val notifierNotificationAction = _action
            NotifierNotification(notificationId = notificationId, caption = caption, orgDate = rmOrgDate, messageUrl = messageUrl, imageUrl = imageUrl, shopId = rmShopId, itemId = rmItemId, variantId = variantId, sid = rmSid, action = notifierNotificationAction, )
        }
    }

    companion object {

        const val ARG_TITLE = "title"
        const val ARG_CAPTION = "caption"
        const val ARG_ORG_DATE = "org_date"
        const val ARG_END_TIME = "endtime"
        const val ARG_SHOP_ID = "shop_id"
        const val ARG_ITEM_ID = "item_id"
        const val ARG_IMAGE_URL = "image_url"
        const val ARG_MESSAGE_URL = "message_url"
        const val ARG_NOTIFICATION_ID = "notification_id"
        const val ARG_SID = "sid"
        const val ARG_RAT_KEY = "rat_key"
        const val ARG_RID = "rid"
        const val ARG_TYPE = "type"
        const val ARG_NOTIFY_SYNC = "notify_sync"
        const val ARG_VARIANT_ID = "variant_id"

        const val ARG_CHANNEL = "channel"
        const val ARG_ACTION = "action"

        /**
         * A push whose notification id is absent or not numeric gets this value in
         * fromRemoteMessage, so it becomes a manual push.
         */
        const val MANUAL_PUSH_NOTIFICATION_ID = 0L
        const val MANUAL_PUSH_SID = 0L

        @VisibleForTesting
        fun convertFromNotifierNotificationAction(value: Int?): Int? {
            return when (value) {
                NotifierNotification.Action.Unknown.value -> Action.Unknown.value
                NotifierNotification.Action.NativeItemScreen.value -> Action.NativeItemScreen.value
                NotifierNotification.Action.ExternalBrowser.value -> Action.ExternalBrowser.value
                NotifierNotification.Action.WebView.value -> Action.WebView.value
                NotifierNotification.Action.NotificationScreen.value -> Action.NotificationScreen.value
                NotifierNotification.Action.Deeplink.value -> Action.Deeplink.value
                else -> value
            }
        }

        fun fromRemoteMessage(message: RemoteMessage): PushNotification? {
            val m = message.data
            Logger.d(m.toJsonString())
            // A message that has no data produces no record.
            if (m.isEmpty()) {
                return null
            }
            return try {
                // A missing org_date or endtime key makes the !! throw. The catch below then turns
                // the whole parse into null.
                val orgDate = DateTimeFormatter(
                    m[ARG_ORG_DATE]!!,
                    NOTIFICATION_DATE_TIME_FORMAT,
                    NOTIFICATION_DATE_TIME_FORMAT
                ).toMillis()
                val endTime = DateTimeFormatter(
                    m[ARG_END_TIME]!!,
                    NOTIFICATION_DATE_TIME_FORMAT,
                    NOTIFICATION_DATE_TIME_FORMAT
                ).toMillis()
                val shopId = m[ARG_SHOP_ID]?.toLongOrNull()
                val itemId = m[ARG_ITEM_ID]?.toLongOrNull()
                // A missing or non-numeric sid or notification_id becomes 0, which marks the
                // record as a manual push.
                val sid = m[ARG_SID]?.toLongOrNull() ?: 0L
                val notificationId = m[ARG_NOTIFICATION_ID]?.toLongOrNull() ?: 0L
                val channel = m[ARG_CHANNEL] ?: Channel.DEFAULT.channelId

                // Here -1 only means the notification_id key is absent or not numeric. In that
                // case the code comes from the type key: type "3" gives NativeItemScreen.
                // Otherwise the action key is read and converted, so notification_id "42" with
                // action "2" gives whatever Action code matches notifier code 2.
                val comparedNotificationId = m[ARG_NOTIFICATION_ID]?.toLongOrNull() ?: -1
                val action = if (comparedNotificationId == -1L ) {
                    m[ARG_TYPE]?.let { it.toIntOrNull() }
                } else {
                    m[ARG_ACTION]?.let { it.toIntOrNull() }.let { convertFromNotifierNotificationAction(it) }
                }

                // A null action is stored as 0, which the action getter reads back as Unknown.
                val pn = PushNotification(
                    title = m[ARG_TITLE],
                    caption = m[ARG_CAPTION],
                    orgDate = orgDate,
                    endTime = endTime,
                    shopId = shopId,
                    itemId = itemId,
                    imageUrl = m[ARG_IMAGE_URL],
                    messageUrl = m[ARG_MESSAGE_URL],
                    notificationId = notificationId,
                    sid = sid,
                    ratKey = m[ARG_RAT_KEY],
                    rid = m[ARG_RID],
                    variantId = m[ARG_VARIANT_ID],
                    _channel = channel,
                    _action = action ?: 0
                )

                // String?.toBoolean is true only for "true" in any letter case. A missing key
                // gives false.
                pn.apply { notifySync = m[ARG_NOTIFY_SYNC].toBoolean() }
            } catch (e: Exception) {
                // Any exception thrown while building the record is logged, and the message is
                // dropped by returning null.
                Logger.e("Cannot parse push notification data")
                null
            }
        }
    }
}
