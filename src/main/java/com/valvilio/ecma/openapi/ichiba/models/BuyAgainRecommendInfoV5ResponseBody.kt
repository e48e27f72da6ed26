/*
 * Wraps a buy-again response body holding an optional data payload and an optional error object.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

/**
 * Both default to null, so callers check each separately.
 */
@Parcelize
data class BuyAgainRecommendInfoV5ResponseBody(

  @Json(name = "data")
  val data: BuyAgainRecommendInfoV5Data? = null,
  @Json(name = "error")
  val error: ErrorResponseCodeMessage? = null

): Parcelable
