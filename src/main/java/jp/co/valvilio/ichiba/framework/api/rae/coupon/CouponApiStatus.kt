package jp.co.valvilio.ichiba.framework.api.rae.coupon

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class CouponApiStatus(
    val apiValues: List<String>
) : Parcelable {

    /**
     * Success Coupon.
     * apiValue: "COUPON_N000-000"
     */
    @Parcelize
    data object Success : CouponApiStatus(listOf("COUPON_N000-000"))

    /**
     * Coupon already acquired.
     * apiValue: "COUPON_E073-001" || "COUPON_E006-001"
     */
    @Parcelize
    data object CouponAlreadyAcquired : CouponApiStatus(listOf("COUPON_E073-001", "COUPON_E006-001"))

    /**
     * Coupon something error.
     */
    @Parcelize
    data object SomethingError : CouponApiStatus(listOf(""))

    companion object {
        /**
         * Parses the given value to a [CouponApiStatus].
         * @param value the status code
         */
        fun parse(value: String?): CouponApiStatus {
            // Null and any code not listed here fall through to SomethingError.
            return when (value) {
                Success.apiValues[0] -> Success
                // Codes are matched by index, so a code added to apiValues is ignored until a
                // branch for it is added here.
                CouponAlreadyAcquired.apiValues[0],
                CouponAlreadyAcquired.apiValues[1] -> CouponAlreadyAcquired
                else -> SomethingError
            }
        }
    }
}
