package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Header and contents are independently nullable, so either can be present without the other.
 */
@Parcelize
data class RoomFeedData(
    @ApiFieldName(name = "header")
    val header: RoomFeedHeader? = null,

    @ApiFieldName(name = "contents")
    val contents: RoomFeedContents? = null
) : Parcelable
