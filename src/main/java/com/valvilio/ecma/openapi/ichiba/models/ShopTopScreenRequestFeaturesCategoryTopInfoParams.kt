package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * 特徴カテゴリセット(カテゴリ情報)のパラメータ
 *
 * @param shopId 店舗ID
 * @param shopUrl 店舗URL単位での絞り込みを指定
 */
@Parcelize
data class ShopTopScreenRequestFeaturesCategoryTopInfoParams(@Json(name = "shopId") val shopId: Int, @Json(name = "shopUrl") val shopUrl: String? = null) : Parcelable
