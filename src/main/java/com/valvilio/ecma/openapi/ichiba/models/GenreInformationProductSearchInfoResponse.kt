/*
 * Holds three nullable genre lists read from the JSON keys parent, current and children; current
 * is a list here, and children reuses its element type.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class GenreInformationProductSearchInfoResponse(
    @Json(name = "parent")
    val parent: List<ParentGenreInfoProductSearchResponse>? = null,
    @Json(name = "current")
    val current: List<CommonGenreInfoProductSearchResponse>? = null,
    @Json(name = "children")
    val children: List<CommonGenreInfoProductSearchResponse>? = null
) : Parcelable
