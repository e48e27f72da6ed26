package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * おすすめバナー可変フィールド情報
 */
@Parcelize
data class IchibaAppHomeScreenRequestFeaturesRecommendedAdInfo(
    @param:Json(name = "params")
    val params: IchibaAppHomeScreenRequestFeaturesRecommendedAdInfoParams? = null,
    @param:Json(name = "include")
    val include: List<String>? = null,
    @param:Json(name = "exclude")
    val exclude: List<String>? = null,
) : Parcelable
