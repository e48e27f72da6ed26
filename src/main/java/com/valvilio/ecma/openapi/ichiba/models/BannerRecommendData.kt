package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime
import com.squareup.moshi.Json as ApiFieldName

/**
 * OffsetDateTime is Serializable, so Parcelize writes it through writeSerializable; banners may be
 * null.
 */
@Parcelize data class BannerRecommendData (

    @ApiFieldName(name = "lastUpdatedUtc")
    val lastUpdatedUtc: OffsetDateTime? = null,
    @ApiFieldName(name = "banners")
    val banners: List<BannerRecommendListItemsInner>? = null

) : Parcelable
