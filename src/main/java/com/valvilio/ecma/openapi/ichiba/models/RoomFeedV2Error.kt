package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * A null code means none was given, not zero.
 */
@Parcelize
data class RoomFeedV2Error(
    @ApiFieldName(name = "code")
    val code: Int? = null,
    @ApiFieldName(name = "message")
    val message: String? = null
) : Parcelable
