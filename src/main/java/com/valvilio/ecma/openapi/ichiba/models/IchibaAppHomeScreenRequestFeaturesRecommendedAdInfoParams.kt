package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * おすすめバナー専用パラメーター
 */
@Parcelize
data class IchibaAppHomeScreenRequestFeaturesRecommendedAdInfoParams(
    @param:Json(name = "count")
    val count: Int? = null,
    @param:Json(name = "dispCid")
    val dispCid: String? = null,
    @param:Json(name = "rp")
    val rp: String? = null,
) : Parcelable
