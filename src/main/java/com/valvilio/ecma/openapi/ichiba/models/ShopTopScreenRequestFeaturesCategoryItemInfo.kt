package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Nothing here checks include against exclude; both lists, and params, may be null or empty.
 */
@Parcelize
public data class ShopTopScreenRequestFeaturesCategoryItemInfo(
  @ApiFieldName(name = "include")
  public val include: List<String>? = null,
  @ApiFieldName(name = "exclude")
  public val exclude: List<String>? = null,
  @ApiFieldName(name = "params")
  public val params: ShopTopScreenRequestFeaturesCategoryItemInfoParams? = null
) : Parcelable
