package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName
import java.time.OffsetDateTime

/**
 * Fields match PlayInfoData, yet data class equals also compares type, so the two never compare
 * equal.
 */
@Parcelize
data class PlayInfoData1(

    /* Timestamp of data update in UTC */
    @ApiFieldName(name = "lastUpdatedUtc")
    val lastUpdatedUtc: OffsetDateTime? = null,

    @ApiFieldName(name = "title")
    val title: String? = null,

    @ApiFieldName(name = "banners")
    val banners: List<PlayInfoListItemsInner>? = null,

) : Parcelable
