/*
 * Error payload pairing a numeric code with a message; neither is nullable or has a default, so
 * both must be supplied.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ErrorResponseCodeMessage2 (

  @Json(name = "code")
  val code: kotlin.Int,

  @Json(name = "message")
  val message: kotlin.String

) : Parcelable
