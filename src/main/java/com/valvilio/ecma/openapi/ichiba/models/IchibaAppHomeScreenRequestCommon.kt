/*
 * Shared part of the home screen request: parameters plus include and exclude string lists, each
 * defaulting to null when its key is absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class IchibaAppHomeScreenRequestCommon(
  @Json(name = "params") val params: IchibaAppHomeScreenRequestCommonParams? = null,
  @Json(name = "include") val include: List<String>? = null,
  @Json(name = "exclude") val exclude: List<String>? = null
) : Parcelable
