package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * 対象機能
 *
 * @param include 組み込む情報名（取得する情報名）
 * @param exclude 除外する情報名（取得しない情報名）
 * @param params リクエストパラメーター
 */
@Parcelize
data class ShopTopScreenRequestFeaturesShopInfo(
    @Json(name = "include")
    val include: kotlin.collections.List<String>? = null,
    @Json(name = "exclude")
    val exclude: kotlin.collections.List<String>? = null,
    @Json(name = "params")
    val params: ShopTopScreenRequestFeaturesShopInfoParams? = null,
) : Parcelable {
}
