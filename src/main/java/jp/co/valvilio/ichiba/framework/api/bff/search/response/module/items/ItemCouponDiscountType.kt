/*
 * Maps coupon discount type strings onto a closed set of parcelable singletons.
 */
package jp.co.valvilio.ichiba.framework.api.bff.search.response.module.items

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each subclass fixes its wire string in value, which parse compares against.
 */
public sealed class ItemCouponDiscountType(public val value: String) : Parcelable {

    @Parcelize
    public object Exact : ItemCouponDiscountType("exact")

    @Parcelize
    public object Percentage : ItemCouponDiscountType("percentage")

    public companion object {

        /**
         * @return [ItemCouponDiscountType] of [value] given
         */
        public fun parse(value: String?): ItemCouponDiscountType? {
            // Matching is exact and case-sensitive, so "Exact" gives null, as does null.
            return when (value) {
                Exact.value -> Exact
                Percentage.value -> Percentage
                else -> null
            }
        }
    }
}
