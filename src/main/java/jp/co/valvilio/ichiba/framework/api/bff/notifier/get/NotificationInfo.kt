/*
 * Holds the notification state read from the BFF "notificationInfo" reply, including counts, badge
 * values, last ids, the notification list, a campaign and an error. Each field is nullable with a
 * null default, so keys missing from the JSON stay null.
 */
package jp.co.valvilio.ichiba.framework.api.bff.notifier.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key "openLastId" fills the property lastOpenId, so search by key and property name
 * separately when renaming.
 */
@Parcelize
data class NotificationInfo(
    @SerializedName("status")
    val status: NotifierStatus? = null,

    @SerializedName("count")
    val count: Int? = null,

    @SerializedName("badge")
    val badge: Int? = null,

    @SerializedName("badgeFlashFlg")
    val badgeFlashFlg: Boolean? = null,

    @SerializedName("p")
    val p: String? = null,

    @SerializedName("lastId")
    val lastId: Long? = null,

    @SerializedName("openLastId")
    val lastOpenId: Long? = null,

    @SerializedName("notifications")
    val notifications: List<NotifierNotification>? = null,

    @SerializedName("aplCampaign")
    val aplCampaign: NotifierAplCampaign? = null,

    @SerializedName("error")
    val error: NotifierError? = null
): Parcelable
