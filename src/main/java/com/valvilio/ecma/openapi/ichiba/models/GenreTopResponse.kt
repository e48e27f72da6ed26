package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * The Genre TOP API result.
 * 
 * @param status The response status.
 */
@Parcelize
data class GenreTopResponse(
    @ApiFieldName(name = "status")
    val status: String,
    @ApiFieldName(name = "body")
    val body: GenreTopResponseBody? = null
) : Parcelable
