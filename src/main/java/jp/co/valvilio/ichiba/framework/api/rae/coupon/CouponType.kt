/*
 * Maps integer coupon type codes 1 to 4 onto four Parcelable singletons, each holding its own code
 * in apiValue.
 */
package jp.co.valvilio.ichiba.framework.api.rae.coupon

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class CouponType(val apiValue: Int) : Parcelable {
    @Parcelize
    object FixedAmount : CouponType(1)

    @Parcelize
    object Percentage : CouponType(2)

    @Parcelize
    object PointsFixedAmount : CouponType(3)

    @Parcelize
    object PointsMultiplier : CouponType(4)

    companion object {
        /**
         * Returns null for a null input or any code outside 1 to 4; for example, parse(5) gives
         * null.
         */
        fun parse(value: Int?): CouponType? {
            return when (value) {
                FixedAmount.apiValue -> FixedAmount
                Percentage.apiValue -> Percentage
                PointsFixedAmount.apiValue -> PointsFixedAmount
                PointsMultiplier.apiValue -> PointsMultiplier
                else -> null
            }
        }
    }
}
