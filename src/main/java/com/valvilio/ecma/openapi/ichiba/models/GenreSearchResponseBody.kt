/*
 * Wraps the optional genre search info of a response body, which stays null when absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class GenreSearchResponseBody(
   @Json(name = "genreSearchInfo") val genreSearchInfo: GenreSearchInfo? = null,
) : Parcelable
