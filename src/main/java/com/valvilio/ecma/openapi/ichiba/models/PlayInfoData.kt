package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName
import java.time.OffsetDateTime

/**
 * A missing banner list stays null, not empty, so check for null before iterating.
 */
@Parcelize
data class PlayInfoData(

    /* Timestamp of data update in UTC */
    @ApiFieldName(name = "lastUpdatedUtc")
    val lastUpdatedUtc: OffsetDateTime? = null,

    @ApiFieldName(name = "title")
    val title: String? = null,

    @ApiFieldName(name = "banners")
    val banners: List<PlayInfoListItemsInner>? = null,

) : Parcelable
