package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/** Request parameters for genre search. */
@Parcelize
data class GenreSearchRequest(
    @ApiFieldName(name = "common") val common: GenreSearchRequestCommon? = null,
    
    @ApiFieldName(name = "features") val features: GenreSearchRequestFeatures? = null,
) : Parcelable
