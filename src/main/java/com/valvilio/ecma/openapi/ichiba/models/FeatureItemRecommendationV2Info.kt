package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Data-class equality compares include and exclude by contents, so list order matters.
 */
@Parcelize
data class FeatureItemRecommendationV2Info (
    @ApiFieldName(name = "params") val params: ItemRecommendationV2Params? = null,
    @ApiFieldName(name = "include") val include: List<String>? = null,
    @ApiFieldName(name = "exclude") val exclude: List<String>? = null
) : Parcelable
