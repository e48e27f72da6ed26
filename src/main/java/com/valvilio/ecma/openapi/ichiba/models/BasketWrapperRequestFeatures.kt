/*
 * Feature section of the request; it holds only the basket wrapper info feature, which may be
 * null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BasketWrapperRequestFeatures(

  @Json(name = "basketWrapperInfo")
  val basketWrapperInfo: BasketWrapperRequestFeaturesBasketWrapperInfo? = null
) : Parcelable
