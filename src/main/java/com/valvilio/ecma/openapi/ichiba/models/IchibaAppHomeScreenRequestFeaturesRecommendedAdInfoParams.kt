package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * おすすめバナー専用パラメーター
 */
@Parcelize
data class IchibaAppHomeScreenRequestFeaturesRecommendedAdInfoParams(
    @param:ApiFieldName(name = "count")
    val count: Int? = null,
    @param:ApiFieldName(name = "dispCid")
    val dispCid: String? = null,
    @param:ApiFieldName(name = "rp")
    val rp: String? = null,
) : Parcelable
