package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ApiFieldName

/** Represents the result of a Genre Search request */
@Parcelize
data class GenreSearchResponse(
   @ApiFieldName(name = "status") val status: String,
   @ApiFieldName(name = "body") val body: GenreSearchResponseBody? = null,
) : Parcelable
