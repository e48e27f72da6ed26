package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields default to null, so a response missing either key still constructs.
 */
@Parcelize
data class RoomFeedV3Response(

    @ApiFieldName(name = "status") val status: String? = null,

    @ApiFieldName(name = "body") val body: RoomFeedV3Body? = null

) : Parcelable
