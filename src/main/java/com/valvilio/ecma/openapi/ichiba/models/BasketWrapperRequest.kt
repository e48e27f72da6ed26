package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both parts default to null, so BasketWrapperRequest() builds an empty request.
 */
@Parcelize
data class BasketWrapperRequest(

  @ApiFieldName(name = "common")
  val common: BasketWrapperRequestCommon? = null,

  @ApiFieldName(name = "features")
  val features: BasketWrapperRequestFeatures? = null
) : Parcelable
