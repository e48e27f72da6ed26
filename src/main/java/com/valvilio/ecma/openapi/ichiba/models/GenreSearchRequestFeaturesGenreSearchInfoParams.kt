package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class GenreSearchRequestFeaturesGenreSearchInfoParams(
   @ApiFieldName(name = "genreId") val genreId: String,
   @ApiFieldName(name = "includeChildFlg") val includeChildFlg: IncludeChildFlg? = null,
   @ApiFieldName(name = "includeBrotherFlg") val includeBrotherFlg: IncludeBrotherFlg? = null,
   @ApiFieldName(name = "includeTagGroupFlg") val includeTagGroupFlg: IncludeTagGroupFlg? = null,
   @ApiFieldName(name = "includeTagFlg") val includeTagFlg: IncludeTagFlg? = null,
) : Parcelable {
   /**
    * Entries are named _0 and _1 because a Kotlin identifier cannot begin with a digit. value
    * holds the string "0" or "1", as do the three enums below.
    */
   enum class IncludeChildFlg(val value: String) {
      @ApiFieldName(name = "0")
      _0("0"),

      @ApiFieldName(name = "1")
      _1("1"),
   }

   enum class IncludeBrotherFlg(val value: String) {
      @ApiFieldName(name = "0")
      _0("0"),

      @ApiFieldName(name = "1")
      _1("1"),
   }

   enum class IncludeTagGroupFlg(val value: String) {
      @ApiFieldName(name = "0")
      _0("0"),

      @ApiFieldName(name = "1")
      _1("1"),
   }

   enum class IncludeTagFlg(val value: String) {
      @ApiFieldName(name = "0")
      _0("0"),

      @ApiFieldName(name = "1")
      _1("1"),
   }
}
