/*
 * Home-screen request body with optional common and features parts, each null unless set, and
 * Parcelable so it can be passed in a Bundle.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class IchibaAppHomeScreenRequest2 (

  @Json(name = "common")
  val common: IchibaAppHomeScreenRequest2Common? = null,

  @Json(name = "features")
  val features: IchibaAppHomeScreenRequest2Features? = null

) : Parcelable
