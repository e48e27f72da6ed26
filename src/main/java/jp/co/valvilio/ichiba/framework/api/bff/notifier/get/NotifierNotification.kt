package jp.co.valvilio.ichiba.framework.api.bff.notifier.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * One notification of the BFF notifier. isHighlight marks it unread and is cleared once it is
 * opened; the raw action is read through the action extension.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class NotifierNotification(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("isHighlight")
    var isHighlight: Boolean? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("orgDate")
    val orgDate: String? = null,
    @SerializedName("timeAgo")
    val timeAgo: String? = null,
    @SerializedName("messageUrl")
    val messageUrl: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null,
    @SerializedName("ratKey")
    val ratKey: String? = null,
    @SerializedName("shopId")
    val shopId: String? = null,
    @SerializedName("itemId")
    val itemId: String? = null,
    @SerializedName("variantId")
    val variantId: String? = null,
    @SerializedName("sid")
    val sid: String? = null,
    @SerializedName("action")
    val _action: Int? = null
) : Parcelable {

    /**
     * What opening the notification does, in the notifier's numbering.
     */
    enum class Action(val value: Int) {
        Unknown(0),
        NativeItemScreen(1),
        WebView(2),
        ExternalBrowser(3),
        NotificationScreen(4),
        Deeplink(5);

        companion object {
            /**
             * Null or a value not listed gives Unknown.
             */
            fun parse(value: Int?): Action = values().firstOrNull { it.value == value } ?: Unknown
        }
    }
}
