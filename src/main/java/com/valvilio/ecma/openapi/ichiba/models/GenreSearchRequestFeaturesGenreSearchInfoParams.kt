/*
 * Holds the parameters of a genre search request for Moshi JSON mapping and Parcelable transfer: a
 * required genre id plus four optional flags, each an enum whose two constants map to the strings
 * "0" and "1".
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Only genreId has to be given; any flag that is left out stays null.
 */
@Parcelize
data class GenreSearchRequestFeaturesGenreSearchInfoParams(
   @Json(name = "genreId") val genreId: String,
   @Json(name = "includeChildFlg") val includeChildFlg: IncludeChildFlg? = null,
   @Json(name = "includeBrotherFlg") val includeBrotherFlg: IncludeBrotherFlg? = null,
   @Json(name = "includeTagGroupFlg") val includeTagGroupFlg: IncludeTagGroupFlg? = null,
   @Json(name = "includeTagFlg") val includeTagFlg: IncludeTagFlg? = null,
) : Parcelable {
   enum class IncludeChildFlg(val value: String) {
      @Json(name = "0")
      _0("0"),

      @Json(name = "1")
      _1("1"),
   }

   enum class IncludeBrotherFlg(val value: String) {
      @Json(name = "0")
      _0("0"),

      @Json(name = "1")
      _1("1"),
   }

   enum class IncludeTagGroupFlg(val value: String) {
      @Json(name = "0")
      _0("0"),

      @Json(name = "1")
      _1("1"),
   }

   enum class IncludeTagFlg(val value: String) {
      @Json(name = "0")
      _0("0"),

      @Json(name = "1")
      _1("1"),
   }
}
