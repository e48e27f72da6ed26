package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * The only field defaults to null, so the features block may be empty.
 */
@Parcelize
data class BasketWrapperRequestFeatures(

  @ApiFieldName(name = "basketWrapperInfo")
  val basketWrapperInfo: BasketWrapperRequestFeaturesBasketWrapperInfo? = null
) : Parcelable
