/*
 * Top-level request body joining common settings and per-feature settings; both are optional and
 * default to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BasketWrapperRequest(

  @Json(name = "common")
  val common: BasketWrapperRequestCommon? = null,

  @Json(name = "features")
  val features: BasketWrapperRequestFeatures? = null
) : Parcelable
