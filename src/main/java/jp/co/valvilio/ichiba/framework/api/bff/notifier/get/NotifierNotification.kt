package jp.co.valvilio.ichiba.framework.api.bff.notifier.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * One notification of the BFF notifier. isHighlight marks it unread and is cleared once it is
 * opened; the raw action is read through the action extension. appTemplateType picks the list row's
 * template, and field1 to field7 are the texts that template shows.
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
    val _action: Int? = null,
    @SerializedName("appTemplateType")
    val appTemplateType: Int? = null,
    @SerializedName("field1")
    val field1: String? = null,
    @SerializedName("field2")
    val field2: String? = null,
    @SerializedName("field3")
    val field3: String? = null,
    @SerializedName("field4")
    val field4: String? = null,
    @SerializedName("field5")
    val field5: String? = null,
    @SerializedName("field6")
    val field6: String? = null,
    @SerializedName("field7")
    val field7: String? = null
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
