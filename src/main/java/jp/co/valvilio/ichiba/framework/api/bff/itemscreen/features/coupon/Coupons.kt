/*
 * Maps one coupon from the JSON response and converts it into the bookmark feature's CouponsItem,
 * filling in fallbacks for some nullable fields.
 */
package jp.co.valvilio.ichiba.framework.api.bff.itemscreen.features.coupon

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.co.valvilio.ichiba.framework.api.bff.bookmark.common.CouponsItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class Coupons(
    @SerializedName("couponId") val couponId: Int? = null,
    @SerializedName("couponCode") val couponCode: String? = null,
    @SerializedName("couponName") val couponName: String? = null,
    @SerializedName("discountTitle") val discountTitle: String? = null,
    @SerializedName("acquired") val acquired: Boolean? = false,
    @SerializedName("couponStartDate") val couponStartDate: String? = null,
    @SerializedName("couponEndDate") val couponEndDate: String? = null,
    @SerializedName("termsOfUse") val termsOfUse: String? = null,
    @SerializedName("couponServiceId") val couponServiceId: Int? = null,
    @SerializedName("couponServiceLabel") val couponServiceLabel: String? = null
) : Parcelable {

    /**
     * Copies each field by name, and only couponServiceId and acquired get fallbacks (0 and
     * false). For example, a null couponServiceId becomes 0, while couponId and the strings pass
     * through as null.
     */
    fun toCouponsItem() = CouponsItem(
        couponName = couponName,
        discountTitle = discountTitle,
        termsOfUse = termsOfUse,
        couponEndDate = couponEndDate,
        couponServiceLabel = couponServiceLabel,
        couponId = couponId,
        couponServiceId = couponServiceId ?: 0,
        couponCode = couponCode,
        couponStartDate = couponStartDate,
        acquired = acquired ?: false
    )
}
