package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ApiFieldName

@Parcelize
data class ItemRecommendationV2Body(
    @ApiFieldName(name = "itemRecommendationInfo") val itemRecommendationInfo: ItemRecommendationV2Info? = null
) : Parcelable
