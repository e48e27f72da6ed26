package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * The Genre TOP API result.
 * 
 * @param status The response status.
 */
@Parcelize
data class GenreTopResponse(
    @Json(name = "status")
    val status: String,
    @Json(name = "body")
    val body: GenreTopResponseBody? = null
) : Parcelable
