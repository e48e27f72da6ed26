package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields default to null, so missing keys still yield an instance.
 */
@Parcelize
data class RoomFeedResponse(
    @ApiFieldName(name = "status")
    val status: String? = null,
    @ApiFieldName(name = "body")
    val body: RoomFeedBody? = null
) : Parcelable
