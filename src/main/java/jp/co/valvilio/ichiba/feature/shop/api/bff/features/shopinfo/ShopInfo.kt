/*
 * Wraps one shop response as data plus an optional error. Its shortcuts reach into ShopData
 * null-safely, so callers avoid chaining through data.
 */
package jp.co.valvilio.ichiba.feature.shop.api.bff.features.shopinfo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.common.error.BFFFeatureError
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShopInfo(
    @SerializedName("data")
    val data: ShopData? = null,

    @SerializedName("error")
    val error: BFFFeatureError? = null,
) : Parcelable {
    fun getShopCode(): String? = data?.shopCode

    fun getShopId(): Long? = data?.shopId

    fun getShopName(): String? = data?.shopName

    fun getShopUrl(): String? = data?.shopUrl

    fun hasError(): Boolean = error != null

    /**
     * Returns false when data, the announcement or the title is missing, or when the title is
     * empty or only whitespace.
     */
    fun hasAnnouncementTitle(): Boolean = data?.shopAnnouncement?.title.isNullOrBlank().not()

    /**
     * Goes through getShopPoint, so a list holding only nulls counts as empty and gives false.
     */
    fun hasShopPoints(): Boolean = data?.getShopPoint()?.isNotEmpty() ?: false

    fun getReviewAverage(): Float? = data?.shopReview?.average

    /**
     * Unlike getReviewAverage, this returns 0 rather than null when the review is missing.
     */
    fun getReviewCount(): Int = data?.shopReview?.total ?: 0
}
