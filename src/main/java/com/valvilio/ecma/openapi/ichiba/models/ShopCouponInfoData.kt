package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Shop Coupon Information Details.
 */
@Parcelize
data class ShopCouponInfoData(
    @ApiFieldName(name = "coupons")
    val coupons: List<IchibaCoupon>? = null
) : Parcelable
