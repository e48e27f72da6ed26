package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * リクエストパラメーター
 *
 * @param shopId 対象ショップID
 */
@Parcelize
data class ShopTopScreenRequestFeaturesShopCouponInfoParams(
    @Json(name = "shopId")
    val shopId: Int,
) : Parcelable {
}
