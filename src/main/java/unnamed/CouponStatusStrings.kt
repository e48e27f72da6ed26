/*
 * Maps each coupon acquisition status to the string resource for its dialog message; the when has
 * no else, so each new status needs its own branch here.
 */
package unnamed

import androidx.annotation.StringRes
import jp.co.valvilio.ichiba.framework.api.rae.coupon.CouponApiStatus

/**
 * [取得ステータス][jp.co.valvilio.ichiba.framework.api.rae.coupon.CouponApiStatus]に応じたダイアログのメッセージを取得する
 */
@StringRes
internal fun CouponApiStatus.toStringRes(): Int =
  when (this) {
    CouponApiStatus.Success -> R.string.coupon_acquire_success
    CouponApiStatus.CouponAlreadyAcquired -> R.string.coupon_error_dialog_message_already_acquired
    CouponApiStatus.SomethingError -> R.string.coupon_error_dialog_message
  }
