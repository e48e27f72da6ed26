package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Shop Coupon Information Details.
 */
@Parcelize
data class ShopCouponInfoData(
    @Json(name = "coupons")
    val coupons: List<IchibaCoupon>? = null
) : Parcelable
