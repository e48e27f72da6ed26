package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Header and contents are optional, and either may be null on its own.
 */
@Parcelize
data class RoomFeedV2Data(
    @ApiFieldName(name = "header")
    val header: RoomFeedV2Header? = null,
    @ApiFieldName(name = "contents")
    val contents: RoomFeedV2Contents? = null
) : Parcelable
