package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Optional params plus separate include and exclude lists; each field defaults to null.
 */
@Parcelize
data class GenreSearchRequestFeaturesGenreSearchInfo(
    @ApiFieldName(name = "params") val params: GenreSearchRequestFeaturesGenreSearchInfoParams? = null,
    
    @ApiFieldName(name = "include") val include: List<String>? = null,
    
    @ApiFieldName(name = "exclude") val exclude: List<String>? = null,
) : Parcelable
