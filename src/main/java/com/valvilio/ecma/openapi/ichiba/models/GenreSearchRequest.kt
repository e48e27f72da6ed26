package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ApiFieldName

/** Request parameters for genre search. */
@Parcelize
data class GenreSearchRequest(
    @ApiFieldName(name = "common") val common: GenreSearchRequestCommon? = null,
    
    @ApiFieldName(name = "features") val features: GenreSearchRequestFeatures? = null,
) : Parcelable
