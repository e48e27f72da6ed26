package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both sections default to null, so an empty request can be constructed.
 */
@Parcelize
data class IchibaAppHomeScreenRequest(
  @ApiFieldName(name = "common") val common: IchibaAppHomeScreenRequestCommon? = null,
  @ApiFieldName(name = "features") val features: IchibaAppHomeScreenRequestFeatures? = null
) : Parcelable
