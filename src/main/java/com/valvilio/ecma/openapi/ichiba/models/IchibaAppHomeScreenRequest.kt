/*
 * Request body for the home screen, made of common settings and feature settings; either part may
 * be omitted.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class IchibaAppHomeScreenRequest(
  @Json(name = "common") val common: IchibaAppHomeScreenRequestCommon? = null,
  @Json(name = "features") val features: IchibaAppHomeScreenRequestFeatures? = null
) : Parcelable
