package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/** Represents the result of a Genre Search request */
@Parcelize
data class GenreSearchResponse(
   @ApiFieldName(name = "status") val status: String,
   @ApiFieldName(name = "body") val body: GenreSearchResponseBody? = null,
) : Parcelable
