package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Shared include and exclude lists; each stays null unless set.
 */
@Parcelize
data class GenreSearchRequestCommon(
    @ApiFieldName(name = "include") val include: List<String>? = null,
    
    @ApiFieldName(name = "exclude") val exclude: List<String>? = null,
) : Parcelable
