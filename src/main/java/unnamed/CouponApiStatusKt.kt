/*
 * Maps each coupon acquisition status to the string resource for its success or error message. The
 * when has no else branch, so a new status value stops compilation until it is mapped.
 */
package unnamed

import androidx.annotation.StringRes
import jp.co.valvilio.ichiba.framework.api.rae.coupon.CouponApiStatus

@StringRes
fun CouponApiStatus.stringRes() =
    when (this) {
        CouponApiStatus.Success -> StringResources2.bookmark_coupon_acquire_success
        CouponApiStatus.CouponAlreadyAcquired ->
            StringResources2.bookmark_coupon_error_dialog_message_already_acquired

        CouponApiStatus.SomethingError -> StringResources2.bookmark_coupon_error_dialog_message
    }
