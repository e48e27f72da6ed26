/*
 * Holds the discovery result's genre list; the list is null, not empty, when the JSON key is
 * missing.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class DiscoveryInfoDataResultNavigationParts(

    @Json(name = "genreList")
    val genreList: List<DiscoveryInfoDataResultNavigationPartsGenreList>? = null
) : Parcelable
