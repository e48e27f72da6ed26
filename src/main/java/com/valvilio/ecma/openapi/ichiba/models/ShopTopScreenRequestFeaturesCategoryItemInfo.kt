/*
 * Holds optional include and exclude string lists plus a params object, each null by default,
 * mapped by Moshi and Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Data-class equality compares the lists element by element, so order counts.
 */
@Parcelize
public data class ShopTopScreenRequestFeaturesCategoryItemInfo(
  @Json(name = "include")
  public val include: List<String>? = null,
  @Json(name = "exclude")
  public val exclude: List<String>? = null,
  @Json(name = "params")
  public val params: ShopTopScreenRequestFeaturesCategoryItemInfoParams? = null
) : Parcelable
