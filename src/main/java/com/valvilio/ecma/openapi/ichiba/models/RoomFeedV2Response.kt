package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both status and body may be null, so check body before use.
 */
@Parcelize
data class RoomFeedV2Response(
    @ApiFieldName(name = "status")
    val status: String? = null,

    @ApiFieldName(name = "body")
    val body: RoomFeedV2Body? = null
) : Parcelable
