/*
 * Lets each coupon message kind build its text; by default it gives null.
 */
package jp.co.valvilio.ichiba.item.iteminfo.smartcoupon

import android.content.Context

internal interface CouponMessageContract {
    fun getMessage(
        context: Context,
        couponEndTime: Long?
    ): String? = null
}
