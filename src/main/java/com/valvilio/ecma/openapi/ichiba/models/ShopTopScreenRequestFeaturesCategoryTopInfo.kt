package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * リクエストへのセット指定のパラメータ
 *
 * @param include リクエストに含めるセットの指定
 * @param exclude リクエストから除外するセットの指定
 * @param params 特徴カテゴリセット(カテゴリ情報)のパラメータ
 */
@Parcelize
data class ShopTopScreenRequestFeaturesCategoryTopInfo(@Json(name = "include") val include: List<String>? = null, @Json(name = "exclude") val exclude: List<String>? = null, @Json(name = "params") val params: ShopTopScreenRequestFeaturesCategoryTopInfoParams? = null) : Parcelable
