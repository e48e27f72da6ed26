/*
 * Lists the coupon outcome messages as singletons, each building its text from a string resource
 * of the given context. The success, already-held and expired kinds pass the coupon end time,
 * formatted by toCouponAcquisitionDateFormat, as the format argument. The failure kind takes no
 * argument.
 */
package jp.co.valvilio.ichiba.item.iteminfo.smartcoupon

import android.content.Context
import jp.co.valvilio.android.R

internal sealed class CouponMessageType : CouponMessageContract {

    object AcquisitionSuccess : CouponMessageType() {
        /**
         * A null end time is passed through as a null format argument rather than skipped.
         */
        override fun getMessage(context: Context, couponEndTime: Long?): String =
            context.getString(
                R.string.coupon_acquisition_success_message,
                couponEndTime?.toCouponAcquisitionDateFormat()
            )
    }

    object AlreadyHave : CouponMessageType() {
        override fun getMessage(context: Context, couponEndTime: Long?): String =
            context.getString(
                R.string.coupon_already_having_message,
                couponEndTime?.toCouponAcquisitionDateFormat()
            )
    }

    object Expired : CouponMessageType() {
        override fun getMessage(context: Context, couponEndTime: Long?): String =
            context.getString(
                R.string.coupon_expired_message,
                couponEndTime?.toCouponAcquisitionDateFormat()
            )
    }

    object AcquisitionFailure : CouponMessageType() {
        override fun getMessage(context: Context, couponEndTime: Long?): String =
            context.getString(R.string.coupon_acquisition_failure_message)
    }

    /**
     * Overrides nothing, so getMessage returns the contract's default null.
     */
    object DoNotShow : CouponMessageType()
}
