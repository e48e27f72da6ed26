/*
 * Holds two optional string lists that Moshi reads and writes under the JSON keys include and
 * exclude.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class GenreSearchRequestCommon(
    @Json(name = "include") val include: List<String>? = null,
    
    @Json(name = "exclude") val exclude: List<String>? = null,
) : Parcelable
