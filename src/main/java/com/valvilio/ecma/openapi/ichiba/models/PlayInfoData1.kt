/*
 * Has the same fields and JSON keys as PlayInfoData but is a separate type.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import java.time.OffsetDateTime

/**
 * Data class equality holds only within this type, so it never equals a PlayInfoData.
 */
@Parcelize
data class PlayInfoData1(

    /* Timestamp of data update in UTC */
    @Json(name = "lastUpdatedUtc")
    val lastUpdatedUtc: OffsetDateTime? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "banners")
    val banners: List<PlayInfoListItemsInner>? = null,

) : Parcelable
