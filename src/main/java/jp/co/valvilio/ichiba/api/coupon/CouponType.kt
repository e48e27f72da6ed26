/*
 * Maps the integer coupon type from the API to one of four parcelable singleton types, and back
 * through apiValue; fromApiValue returns null for any value it does not recognise, so callers must
 * handle an unmapped type.
 */
package jp.co.valvilio.ichiba.api.coupon

import android.os.Parcelable
import kotlin.jvm.JvmStatic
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

        @JvmStatic
        fun fromApiValue(value: Int?): CouponType? {
            // A null value matches no case and also gives null.
            return when {
                value == FixedAmount.apiValue -> FixedAmount
                value == Percentage.apiValue -> Percentage
                value == PointsFixedAmount.apiValue -> PointsFixedAmount
                value == PointsMultiplier.apiValue -> PointsMultiplier
                else -> null
            }
        }
    }
}
