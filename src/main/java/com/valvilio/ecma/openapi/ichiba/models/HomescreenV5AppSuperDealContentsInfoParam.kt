/*
 * Groups a nested HomescreenV5AppSuperDealContentsInfoReqParam under the "params" key with
 * optional include and exclude string lists. Every field defaults to null, so a no-argument
 * instance is valid.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class HomescreenV5AppSuperDealContentsInfoParam(
  @Json(name = "params") public val params: HomescreenV5AppSuperDealContentsInfoReqParam? = null,
  @Json(name = "include") public val include: List<String>? = null,
  @Json(name = "exclude") public val exclude: List<String>? = null,
) : Parcelable
