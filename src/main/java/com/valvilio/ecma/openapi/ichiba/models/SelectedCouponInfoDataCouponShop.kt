package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * getSelectedCouponInfo response coupon_shop
 *
 * @property name ショップ名
 * @property url ショップURL
 */
@Parcelize
data class SelectedCouponInfoDataCouponShop(
    @ApiFieldName(name = "name")
    val name: String? = null,
    @ApiFieldName(name = "url")
    val url: String? = null,
) : Parcelable
