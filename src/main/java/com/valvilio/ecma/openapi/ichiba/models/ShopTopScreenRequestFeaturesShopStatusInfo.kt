package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * 店舗状態情報の取得
 * @param include クエリに指定しているインクルードパラメータ
 * @param exclude クエリに指定しているエクスクルードパラメータ
 * @param params パラメータ
 */
@Parcelize
data class ShopTopScreenRequestFeaturesShopStatusInfo(

    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null,

    @Json(name = "params")
    val params: ShopTopScreenRequestFeaturesShopStatusInfoParams? = null
) : Parcelable
