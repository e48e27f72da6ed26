/*
 * Wraps a Gson-parsed shop response that holds shop data, an error, or both, and makes it
 * Parcelable. Its accessors read through the nullable data, so a missing payload gives null, false
 * or 0 instead of throwing.
 */
package jp.co.valvilio.ichiba.framework.api.bff.shop.shopinfo

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError

import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopInfo(
    @SerializedName("data") val data: ShopData? = null,
    @SerializedName("error") val error: BFFFeatureError? = null
) : Parcelable {

    fun hasError() = error != null

    val shopName: String? get() = data?.shopName

    val shopUrl: String? get() = data?.shopUrl

    val shopId: Long? get() = data?.shopId

    /**
     * True only when the announcement title has non-blank text. A null data, announcement or title
     * counts as no announcement.
     */
    fun hasShopAnnouncement() =
        !data?.shopAnnouncement?.title.isNullOrBlank()

    fun hasShopPoint() = data?.shopPoints?.isNotEmpty() ?: false

    private fun reviewAverage() = data?.shopReview?.average

    fun reviewTotal() = data?.shopReview?.total ?: 0

    /**
     * Shows the average only when the display flag is exactly true. For example, an average of
     * 4.25 gives "4.25", while a false or null flag, or a null average, gives "0.0".
     */
    fun getShopReviewRate() =
        if (data?.shopReview?.didMeetDisplayRequirements == true) {
            reviewAverage()?.toString() ?: "0.0"
        } else {
            "0.0"
        }

    val shopCode: String? get() = data?.shopCode
}
