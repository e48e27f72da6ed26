/*
 * Same shape as HomescreenV5AppSpecialCampaignInfoParam: optional include and exclude string
 * lists, null by default and parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class HomescreenV5BuyAgainRecommendInfoParam(
  @Json(name = "include") public val include: List<String>? = null,
  @Json(name = "exclude") public val exclude: List<String>? = null,
) : Parcelable
