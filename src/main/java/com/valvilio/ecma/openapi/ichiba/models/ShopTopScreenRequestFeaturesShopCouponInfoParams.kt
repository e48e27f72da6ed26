package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * リクエストパラメーター
 *
 * @param shopId 対象ショップID
 */
@Parcelize
data class ShopTopScreenRequestFeaturesShopCouponInfoParams(
    @ApiFieldName(name = "shopId")
    val shopId: Int,
) : Parcelable {
}
