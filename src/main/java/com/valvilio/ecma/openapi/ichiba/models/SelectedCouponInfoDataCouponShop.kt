package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * getSelectedCouponInfo response coupon_shop
 *
 * @property name ショップ名
 * @property url ショップURL
 */
@Parcelize
data class SelectedCouponInfoDataCouponShop(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "url")
    val url: String? = null,
) : Parcelable
