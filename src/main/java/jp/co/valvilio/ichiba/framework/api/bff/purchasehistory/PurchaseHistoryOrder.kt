/*
 * Models one purchase-history order, which Gson fills from the JSON keys named in @SerializedName
 * and which can be passed between Android components as a Parcelable. Every property is nullable.
 * The helper members turn raw fields into a parsed date, shop URLs, a compensation form URL and
 * boolean display switches. Each show* check tests whether orderBusinessFlags contains the
 * apiValue of one PurchaseHistoryOrderBusinessFlag entry.
 */
package jp.co.valvilio.ichiba.framework.api.bff.purchasehistory

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.Date
import jp.co.valvilio.ichiba.framework.api.bff.deliverystatus.DeliveryStatusShippingList
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and keys missing from the JSON stay null.
 */
@Parcelize
data class PurchaseHistoryOrder(
    @SerializedName("buyType") val buyType: String? = null,
    @SerializedName("canDisplayInNativeAppFlag") val canDisplayInNativeAppFlag: Int? = null,
    @SerializedName("inquiryUrl") val inquiryUrl: String? = null,
    @SerializedName("isEditReview") val isEditReview: Boolean? = null,
    @SerializedName("items") val items: List<PurchaseHistoryItem?>? = null,
    @SerializedName("orderBusinessFlags") val orderBusinessFlags: List<String>? = null,
    @SerializedName("orderDate") val orderDate: String? = null,
    @SerializedName("orderDetailsSpUrl") val orderDetailsSpUrl: String? = null,
    @SerializedName("orderDetailsUrl") val orderDetailsUrl: String? = null,
    @SerializedName("orderNumber") val orderNumber: String? = null,
    @SerializedName("regDate") val regDate: String? = null,
    @SerializedName("shippingList") val shippingList: List<DeliveryStatusShippingList>? = null,
    @SerializedName("shopId") val shopId: Int? = null,
    @SerializedName("shopName") val shopName: String? = null,
    @SerializedName("shopReviewConfkey") val shopReviewConfkey: String? = null,
    @SerializedName("shopUrl") val shopUrl: String? = null,
    @SerializedName("soyInfo") val soyInfo: PurchaseHistorySoyInfo? = null,
    @SerializedName("soyVoteUrl") val soyVoteUrl: String? = null
) : Parcelable {
    fun getOrderDateAsDate(): Date? {
        // A null orderDate makes the !! throw, and a malformed one makes parse throw; runCatching
        // turns both into a null result instead of a crash.
        return runCatching {
            PurchaseHistoryRequest.DATE_TIME_FORMAT.parse(orderDate!!)
        }.getOrNull()
    }

    // Shop URL path without the store host and trailing slash
    val shopCode: String?
        get() = shopUrl
            ?.replace("https://www.shop.example/", "")
            ?.let { url ->
                if (url.endsWith("/")) url.substring(0, url.length - 1) else url
            }

    /**
     * Appends the fixed scid parameter with a question mark directly after shopUrl, without
     * checking for an existing query.
     */
    fun getShopFullUrlWithSCID(): String {
        return "$shopUrl?scid=wi_ich_androidapp_purchase_shopname"
    }

    /**
     * Rebuilt on each access; orderNumber fills the od parameter through %s.
     */
    val orderCompensationUrl: String
        get() = String.format(
            "https://faq.shop.example/form/anshin-guide?od=%s&scid=wi_ich_androidapp_purchase_ask_compensation",
            orderNumber
        )

    /**
     * Only the exact value 1 counts as true; null or any other number returns false.
     */
    fun isCanDisplayInNativeApp(): Boolean {
        return canDisplayInNativeAppFlag == 1
    }

    /**
     * A null orderBusinessFlags list yields false rather than throwing, as in each show* check
     * below.
     */
    fun show39ShopLabel(): Boolean {
        return orderBusinessFlags?.contains(PurchaseHistoryOrderBusinessFlag.Show39ShopLabel.apiValue) ?: false
    }

    fun showApplyCompensationButton(): Boolean {
        return orderBusinessFlags?.contains(PurchaseHistoryOrderBusinessFlag.ShowApplyCompensationButton.apiValue)
            ?: false
    }

    fun showContactShopButton(): Boolean {
        return orderBusinessFlags?.contains(PurchaseHistoryOrderBusinessFlag.ShowContactShopButton.apiValue) ?: false
    }

    fun showSoyLabel(): Boolean {
        return orderBusinessFlags?.contains(PurchaseHistoryOrderBusinessFlag.ShowSoyLabel.apiValue) ?: false
    }

    /**
     * Matching uses exact string equality with apiValue, so a flag that differs in case or spacing
     * counts as absent.
     */
    fun showSuperSaleTag(): Boolean {
        return orderBusinessFlags?.contains(PurchaseHistoryOrderBusinessFlag.ShowSuperSaleTag.apiValue) ?: false
    }
}
