package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so a key missing from the response stays null rather than reading
 * as zero.
 */
@Parcelize
public data class MemberPointInfoV2ListItems(
  @ApiFieldName(name = "fixedPoint")
  public val fixedPoint: Int? = null,
  @ApiFieldName(name = "temporaryPoint")
  public val temporaryPoint: Int? = null,
  @ApiFieldName(name = "limitedPoint")
  public val limitedPoint: Int? = null,
  @ApiFieldName(name = "rank")
  public val rank: Int? = null,
  @ApiFieldName(name = "cash")
  public val cash: Int? = null,
  @ApiFieldName(name = "futurePoint")
  public val futurePoint: Int? = null,
) : Parcelable
