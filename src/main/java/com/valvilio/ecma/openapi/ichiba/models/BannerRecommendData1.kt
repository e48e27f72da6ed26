package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime
import unnamed.ApiFieldName

/**
 * Same fields as BannerRecommendData, but data-class equals never matches across the two types.
 */
@Parcelize data class BannerRecommendData1 (

    @ApiFieldName(name = "lastUpdatedUtc")
    val lastUpdatedUtc: OffsetDateTime? = null,
    @ApiFieldName(name = "banners")
    val banners: List<BannerRecommendListItemsInner>? = null
) : Parcelable
