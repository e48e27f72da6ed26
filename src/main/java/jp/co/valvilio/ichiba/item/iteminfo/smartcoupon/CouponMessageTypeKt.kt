/*
 * Maps an item holder's smart coupon acquisition result to its message kind, and formats coupon
 * end times for those messages.
 */
package jp.co.valvilio.ichiba.item.iteminfo.smartcoupon

import java.text.SimpleDateFormat
import java.util.Locale
import jp.co.valvilio.ichiba.bff.itemx.type.CouponAcquisitionResult
import jp.co.valvilio.ichiba.common.utils.date.IchibaDateTime
import jp.co.valvilio.ichiba.item.ItemDetailInfoHolder

/**
 * Both Unknown and a missing result or missing acquisition data give DoNotShow.
 */
internal fun ItemDetailInfoHolder.toCouponMessageType(): CouponMessageType =
    when (this.smartCouponAcquisitionData?.getCouponAcquisitionResult()) {
        CouponAcquisitionResult.Success -> CouponMessageType.AcquisitionSuccess
        CouponAcquisitionResult.AlreadyHave -> CouponMessageType.AlreadyHave
        CouponAcquisitionResult.Expired -> CouponMessageType.Expired
        CouponAcquisitionResult.Error -> CouponMessageType.AcquisitionFailure
        CouponAcquisitionResult.Unknown -> CouponMessageType.DoNotShow
        null -> CouponMessageType.DoNotShow
    }

/**
 * Passes the receiver to IchibaDateTime as its time value and formats it with a fixed
 * Japanese-locale pattern of month, day, and 24-hour hour and minute.
 */
internal fun Long.toCouponAcquisitionDateFormat(): String =
    IchibaDateTime(
        this,
        SimpleDateFormat("MM\u6708dd\u65e5 HH:mm", Locale.JAPAN)
    ).formatDefault()
