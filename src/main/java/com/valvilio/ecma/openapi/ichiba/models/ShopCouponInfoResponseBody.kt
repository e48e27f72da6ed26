package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Shop coupon details
 *
 * @param data Shop Coupon Information Details.
 */
@Parcelize
data class ShopCouponInfoResponseBody(
    @ApiFieldName(name = "data")
    val data: ShopCouponInfoData? = null,
    @ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
