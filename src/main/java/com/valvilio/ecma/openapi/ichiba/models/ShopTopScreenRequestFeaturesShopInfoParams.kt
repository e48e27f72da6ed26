package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * リクエストパラメーター
 *
 * @param shopId 対象ショップID
 * @param checkDisplayCondition 表示可能条件のチェックを行うか
 */
@Parcelize
data class ShopTopScreenRequestFeaturesShopInfoParams(
    @Json(name = "shopId")
    val shopId: Int,
    @Json(name = "checkDisplayCondition")
    val checkDisplayCondition: Boolean? = null,
) : Parcelable {
}
