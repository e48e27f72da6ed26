/*
 * Holds a coupon's discount amount and its raw discount type string, and exposes that string as a
 * parsed ItemCouponDiscountType.
 */
package jp.co.valvilio.ichiba.bff.search.response.module.items

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemCoupon(
        @SerializedName("discount")
        val discount: Int? = null,
        @SerializedName("discountType")
        private val _discountType: String? = null
) : Parcelable {

    /**
     * Parsed on every read, so a missing or unrecognised string gives null.
     */
    val discountType: ItemCouponDiscountType?
        get() = ItemCouponDiscountType.parse(_discountType)
}
