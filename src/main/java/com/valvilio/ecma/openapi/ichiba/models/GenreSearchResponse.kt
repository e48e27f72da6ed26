package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/** Represents the result of a Genre Search request */
@Parcelize
data class GenreSearchResponse(
   @Json(name = "status") val status: String,
   @Json(name = "body") val body: GenreSearchResponseBody? = null,
) : Parcelable
