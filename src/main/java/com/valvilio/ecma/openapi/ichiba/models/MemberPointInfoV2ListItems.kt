/*
 * Holds a member's point, rank and cash figures, decoded by Moshi from the matching JSON keys; any
 * key that is absent stays null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
public data class MemberPointInfoV2ListItems(
  @Json(name = "fixedPoint")
  public val fixedPoint: Int? = null,
  @Json(name = "temporaryPoint")
  public val temporaryPoint: Int? = null,
  @Json(name = "limitedPoint")
  public val limitedPoint: Int? = null,
  @Json(name = "rank")
  public val rank: Int? = null,
  @Json(name = "cash")
  public val cash: Int? = null,
  @Json(name = "futurePoint")
  public val futurePoint: Int? = null,
) : Parcelable
