/*
 * Defines the two known coupon discount kinds as Parcelable singleton objects, each tied to the
 * string it is parsed from.
 */
package jp.co.valvilio.ichiba.bff.search.response.module.items

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ItemCouponDiscountType(
        val value: String
) : Parcelable {
    companion object {
        @JvmStatic
        fun parse(value: String?): ItemCouponDiscountType? {
            // Matching is exact and case-sensitive, so null, "Exact" or any other string yields
            // null.
            return when (value) {
                Exact.value -> Exact
                Percentage.value -> Percentage
                else -> null
            }
        }
    }

    @Parcelize
    object Exact : ItemCouponDiscountType("exact")

    @Parcelize
    object Percentage : ItemCouponDiscountType("percentage")
}
