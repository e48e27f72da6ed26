package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * リクエストパラメーター
 *
 * @param shopId 対象ショップID
 * @param checkDisplayCondition 表示可能条件のチェックを行うか
 */
@Parcelize
data class ShopTopScreenRequestFeaturesShopInfoParams(
    @ApiFieldName(name = "shopId")
    val shopId: Int,
    @ApiFieldName(name = "checkDisplayCondition")
    val checkDisplayCondition: Boolean? = null,
) : Parcelable {
}
