/*
 * Holds one coupon deserialized by Gson from JSON keys matching each property name. It is
 * Parcelable, so it can travel in Android bundles. Every field is nullable with a null default, so
 * a missing key leaves null rather than failing. The class offers a check of the member's rank
 * apiValue against the coupon's rank conditions, and a copy into the item-screen Coupons model.
 */
package jp.co.valvilio.ichiba.framework.api.bff.bookmark.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.coupon.Coupons
import jp.co.valvilio.ichiba.framework.api.common.model.MemberRank
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the primary constructor properties, so new
 * constructor fields are parceled without extra code.
 */
@Parcelize
data class CouponsItem(
    @SerializedName("couponName")
    val couponName: String? = null,

    @SerializedName("discountTitle")
    val discountTitle: String? = null,

    @SerializedName("termsOfUse")
    val termsOfUse: String? = null,

    @SerializedName("couponEndDate")
    val couponEndDate: String? = null,

    @SerializedName("couponServiceLabel")
    val couponServiceLabel: String? = null,

    @SerializedName("couponId")
    val couponId: Int? = null,

    @SerializedName("couponServiceId")
    val couponServiceId: Int? = null,

    @SerializedName("couponCode")
    val couponCode: String? = null,

    @SerializedName("couponStartDate")
    val couponStartDate: String? = null,

    @SerializedName("acquired")
    var acquired: Boolean? = null,

    @SerializedName("rankConditionList")
    var rankConditionList: List<Int>? = null
) : Parcelable {
    // Available when the rank is listed, or when no rank condition is set at all
    fun isCouponAvailableForRank(memberRank: MemberRank) : Boolean {
        // Example: with conditions [1, 3], apiValue 3 gives true and apiValue 2 gives false. A
        // null or empty list gives true for any rank through the second clause.
        return (rankConditionList ?: emptyList()).contains(memberRank.apiValue) ||
            rankConditionList.isNullOrEmpty()
    }
    /**
     * Copies ten fields by name. rankConditionList is not carried over, so the resulting Coupons
     * holds no rank conditions.
     */
    fun toCouponInfoData() = Coupons(
        couponId = couponId,
        couponCode = couponCode,
        couponName = couponName,
        discountTitle = discountTitle,
        acquired = acquired,
        couponStartDate = couponStartDate,
        couponEndDate = couponEndDate,
        termsOfUse = termsOfUse,
        couponServiceId = couponServiceId,
        couponServiceLabel = couponServiceLabel
    )
}
