package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Null include or exclude lists differ from empty lists under the generated equals.
 */
@Parcelize
data class IchibaAppHomeScreenRequestCommon(
  @ApiFieldName(name = "params") val params: IchibaAppHomeScreenRequestCommonParams? = null,
  @ApiFieldName(name = "include") val include: List<String>? = null,
  @ApiFieldName(name = "exclude") val exclude: List<String>? = null
) : Parcelable
