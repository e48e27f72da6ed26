package jp.co.valvilio.ichiba.api.common.item

import jp.co.valvilio.ichiba.api.coupon.CouponType
import jp.co.valvilio.ichiba.framework.api.bff.homescreen.features.smartcouponinfo.SmartCouponItem
import jp.co.valvilio.ichiba.framework.api.bff.search.response.module.SmartCoupon

/**
 * The search result's smart coupon as the legacy coupon screens and ad item take it; an unknown
 * discount type gives a null type.
 */
fun SmartCoupon.toIchibaSmartCoupon(): IchibaSmartCoupon = IchibaSmartCoupon(
    itemId = itemId,
    itemName = itemName,
    itemCode = itemCode,
    itemPrice = itemPrice,
    imageUrl = imageUrl,
    discountType = CouponType.fromApiValue(discountType),
    discountAmount = discountAmount,
    shopId = shopId,
    shopName = shopName,
    dueDate = dueDate,
    scClid = scClid,
    scPgid = scPgid,
    scMcid = scMcid,
    vid = vid,
    scSid = scSid,
    scWcid = scWcid,
    _advertisingUrl = advertisingUrl
)

/**
 * The home screen's smart coupon item in the same form.
 */
fun SmartCouponItem.toIchibaSmartCoupon(): IchibaSmartCoupon = IchibaSmartCoupon(
    itemId = itemId,
    itemName = itemName,
    itemCode = itemCode,
    itemPrice = itemPrice,
    imageUrl = itemImageUrl,
    discountType = CouponType.fromApiValue(discountType),
    discountAmount = discountAmount,
    shopId = shopId,
    shopName = shopName,
    dueDate = dueDate,
    scClid = scClid,
    scPgid = scPgid,
    scMcid = scMcid,
    vid = vid,
    scSid = scSid,
    scWcid = scWcid,
    _advertisingUrl = advertisingUrl
)
