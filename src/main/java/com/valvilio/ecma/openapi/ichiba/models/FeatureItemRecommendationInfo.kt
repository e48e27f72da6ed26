package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ApiFieldName

@Parcelize
data class FeatureItemRecommendationInfo (
    @ApiFieldName(name = "params") val params: ItemRecommendationParams? = null,
    @ApiFieldName(name = "include") val include: List<String>? = null,
    @ApiFieldName(name = "exclude") val exclude: List<String>? = null
) : Parcelable
