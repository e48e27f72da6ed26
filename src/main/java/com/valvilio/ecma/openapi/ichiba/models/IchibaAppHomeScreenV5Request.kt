package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Request for HomeScreenV5
 */
@Parcelize
data class IchibaAppHomeScreenV5Request(
    @ApiFieldName(name = "common")
    val common: HomescreenV5CommonRequestParamObject? = null,
    @ApiFieldName(name = "features")
    val features: HomescreenV5RequestParamObject? = null,

) : Parcelable
