package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Shop coupon details
 *
 * @param data Shop Coupon Information Details.
 */
@Parcelize
data class ShopCouponInfoResponseBody(
    @Json(name = "data")
    val data: ShopCouponInfoData? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
