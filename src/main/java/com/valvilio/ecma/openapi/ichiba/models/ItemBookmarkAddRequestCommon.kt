/*
 * Holds two optional string lists, include and exclude, that Moshi maps to and from JSON and
 * Android can parcel.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemBookmarkAddRequestCommon(
  @Json(name = "include")
  val include: List<String>? = null,
  @Json(name = "exclude")
  val exclude: List<String>? = null
) : Parcelable
