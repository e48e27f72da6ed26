/*
 * Turns a coupon API result code into one of three status objects, each carrying the codes it
 * matches and a string resource for the message to show; callers pass the raw code to fromApiValue
 * and read stringRes from the result.
 */
package jp.co.valvilio.ichiba.api.coupon

import androidx.annotation.StringRes
import jp.co.valvilio.api.app.ichiba.R
import kotlin.jvm.JvmStatic
import kotlin.jvm.Transient

sealed class CouponApiStatus(
    val apiValues: List<String>,
    @StringRes @Transient val stringRes: Int
) {

    object Success : CouponApiStatus(
        listOf("COUPON_N000-000"),
        R.string.coupon_acquire_success
    )

    object CouponAlreadyAcquired : CouponApiStatus(
        listOf("COUPON_E073-001", "COUPON_E006-001"),
        R.string.coupon_error_dialog_message_already_acquired
    )

    // Incase any other error code/unknown error returned
    object SomethingError : CouponApiStatus(
        listOf(""),
        R.string.coupon_error_dialog_message
    )

    companion object {

        @JvmStatic
        fun fromApiValue(apiValue: String?): CouponApiStatus {
            // Checks run in order, and any code in neither list, including null, yields
            // SomethingError.
            return when {
                Success.apiValues.contains(apiValue) -> Success
                CouponAlreadyAcquired.apiValues.contains(apiValue) -> CouponAlreadyAcquired
                else -> SomethingError
            }
        }
    }
}
