package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Request for HomeScreenV5
 */
@Parcelize
data class IchibaAppHomeScreenV5Request(
    @Json(name = "common")
    val common: HomescreenV5CommonRequestParamObject? = null,
    @Json(name = "features")
    val features: HomescreenV5RequestParamObject? = null,

) : Parcelable
