package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as h72

/**
 * Parcelize writes only constructor properties, so the nested params type must itself be
 * Parcelable.
 */
@Parcelize
public data class HomescreenV5AppSuperDealContentsInfoParam(
  @h72(name = "params") public val params: HomescreenV5AppSuperDealContentsInfoReqParam? = null,
  @h72(name = "include") public val include: List<String>? = null,
  @h72(name = "exclude") public val exclude: List<String>? = null,
) : Parcelable
