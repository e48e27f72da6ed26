/*
 * Has the same fields and JSON names as BannerRecommendData but is a separate type, so moving data
 * between the two means copying each field.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime
import com.squareup.moshi.Json

@Parcelize data class BannerRecommendData1 (

    @Json(name = "lastUpdatedUtc")
    val lastUpdatedUtc: OffsetDateTime? = null,
    @Json(name = "banners")
    val banners: List<BannerRecommendListItemsInner>? = null
) : Parcelable
