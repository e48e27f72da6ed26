package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/** Request parameters for genre search. */
@Parcelize
data class GenreSearchRequest(
    @Json(name = "common") val common: GenreSearchRequestCommon? = null,
    
    @Json(name = "features") val features: GenreSearchRequestFeatures? = null,
) : Parcelable
