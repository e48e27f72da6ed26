package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime
import com.squareup.moshi.Json as ApiFieldName

/**
 * Same fields as BannerRecommendData, but data-class equals never matches across the two types.
 */
@Parcelize data class BannerRecommendData1 (

    @ApiFieldName(name = "lastUpdatedUtc")
    val lastUpdatedUtc: OffsetDateTime? = null,
    @ApiFieldName(name = "banners")
    val banners: List<BannerRecommendListItemsInner>? = null
) : Parcelable
