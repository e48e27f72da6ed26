/*
 * Holds optional include and exclude string lists, both null by default, with JSON keys named
 * through Moshi's @Json and Parcelable support generated by @Parcelize.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class HomescreenV5AppSpecialCampaignInfoParam(
  @Json(name = "include") public val include: List<String>? = null,
  @Json(name = "exclude") public val exclude: List<String>? = null,
) : Parcelable
