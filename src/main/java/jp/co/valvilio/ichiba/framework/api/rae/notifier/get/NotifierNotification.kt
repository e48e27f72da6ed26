package jp.co.valvilio.ichiba.framework.api.rae.notifier.get

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.test.jacoco.IgnoreTestReportGenerated
import kotlinx.parcelize.Parcelize

/**
 * One notification of the RAE notifier. Ids come as text from the API, so shopId, itemId and sid
 * stay strings here.
 */
@IgnoreTestReportGenerated(reason = "There is nothing to test")
@Parcelize
data class NotifierNotification(
    @SerializedName("id") val notificationId: Long? = null,
    @SerializedName("caption") val caption: String? = null,
    @SerializedName("org_date") val orgDate: String? = null,
    @SerializedName("message_url") val messageUrl: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("shop_id") val shopId: String? = null,
    @SerializedName("item_id") val itemId: String? = null,
    @SerializedName("variant_id") val variantId: String? = null,
    @SerializedName("sid") val sid: String? = null,
    @SerializedName("action") val action: Int? = null
) : Parcelable {

    /**
     * What opening the notification does. The values are the notifier's; PushNotification keeps
     * its own numbering and converts between the two.
     */
    enum class Action(val value: Int) {
        Unknown(0),
        NativeItemScreen(1),
        WebView(2),
        ExternalBrowser(3),
        NotificationScreen(4),
        Deeplink(5)
    }

    /**
     * The source of the notification, given by its sid.
     */
    enum class Type(val value: Int) {
        Unknown(0),
        Coupon(3),
        Point(4),
        ShopCoupon(7),
        SmartCoupon(100),
        ThanksCoupon(102),
        Delivery(104),
        BookmarkItemCoupon(107),
        BrowsingHistoryItemCoupon(112);

        companion object {
            /**
             * Null or a sid not listed gives Unknown.
             */
            fun parse(value: Int?): Type = values().firstOrNull { it.value == value } ?: Unknown
        }
    }
}
