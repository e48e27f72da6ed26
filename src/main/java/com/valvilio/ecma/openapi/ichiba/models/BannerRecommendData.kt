/*
 * Recommended banners payload: a nullable list of banner items plus a last-update timestamp, which
 * Moshi can read only once an OffsetDateTime adapter is registered.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.time.OffsetDateTime
import com.squareup.moshi.Json

@Parcelize data class BannerRecommendData (

    @Json(name = "lastUpdatedUtc")
    val lastUpdatedUtc: OffsetDateTime? = null,
    @Json(name = "banners")
    val banners: List<BannerRecommendListItemsInner>? = null

) : Parcelable
