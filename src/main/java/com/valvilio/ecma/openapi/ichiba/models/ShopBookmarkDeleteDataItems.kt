/*
 * Holds an optional list of integer shop IDs read from the deletedShopIdList key.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * A null list stays distinct from an empty list.
 */
@Parcelize
public data class ShopBookmarkDeleteDataItems(
  @Json(name = "deletedShopIdList")
  public val deletedShopIdList: List<Int>? = null,
) : Parcelable
