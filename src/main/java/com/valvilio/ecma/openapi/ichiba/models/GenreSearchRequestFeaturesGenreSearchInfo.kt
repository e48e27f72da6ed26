/*
 * Holds an optional params object plus include and exclude string lists for the genre search info
 * block.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so the class can be built with no arguments and filled in later
 * through copy.
 */
@Parcelize
data class GenreSearchRequestFeaturesGenreSearchInfo(
    @Json(name = "params") val params: GenreSearchRequestFeaturesGenreSearchInfoParams? = null,
    
    @Json(name = "include") val include: List<String>? = null,
    
    @Json(name = "exclude") val exclude: List<String>? = null,
) : Parcelable
