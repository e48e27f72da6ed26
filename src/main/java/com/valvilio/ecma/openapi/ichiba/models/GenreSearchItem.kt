package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * One genre of GenreSearchInfoData. Every field defaults to null; lowestFlg 0 marks a genre that
 * has children, and conditionFlagList holds eight '0'/'1' flags.
 */
@Parcelize
data class GenreSearchItem(
    @Json(name = "genreId")
    val genreId: Int? = null,
    @Json(name = "genreName")
    val genreName: String? = null,
    @Json(name = "genreLevel")
    val genreLevel: Int? = null,
    @Json(name = "lowestFlg")
    val lowestFlg: Int? = null,
    @Json(name = "conditionFlagList")
    val conditionFlagList: String? = null
) : Parcelable
