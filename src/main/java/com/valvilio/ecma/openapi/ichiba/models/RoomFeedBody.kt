package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * roomFeedInfo defaults to null, so a body without that field still builds; check it before use.
 */
@Parcelize
data class RoomFeedBody(
        @ApiFieldName(name = "roomFeedInfo")
        val roomFeedInfo: RoomFeedInfo? = null
) : Parcelable
