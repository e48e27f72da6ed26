/*
 * Pairs an item code with a link; Moshi fills it from JSON and @Parcelize makes it Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemAdListSuperDealContentsHomeScreen2(
  @Json(name = "itemCode")
  val itemCode: String? = null,
  @Json(name = "url")
  val url: String? = null
) : Parcelable
