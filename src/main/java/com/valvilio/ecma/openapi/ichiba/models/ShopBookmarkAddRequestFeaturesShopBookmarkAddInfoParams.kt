/*
 * Holds the parameters for adding a shop bookmark, mapped to JSON keys through Moshi and passable
 * between Android components as a Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * deviceType and shopId are required, while shopName and shopCode default to null.
 */
@Parcelize
public data class ShopBookmarkAddRequestFeaturesShopBookmarkAddInfoParams(
  @Json(name = "deviceType")
  public val deviceType: Int,
  @Json(name = "shopId")
  public val shopId: Int,
  @Json(name = "shopName")
  public val shopName: String? = null,
  @Json(name = "shopCode")
  public val shopCode: String? = null,
) : Parcelable
