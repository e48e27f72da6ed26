/*
 * Reads from JSON one current genre item, lists of parents, brothers and children of the same item
 * type, and a list of tag groups; all five fields are nullable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class GenreSearchInfoData(
    @Json(name = "parents")
    val parents: List<GenreSearchItem>? = null,
    @Json(name = "current")
    val current: GenreSearchItem? = null,
    @Json(name = "brothers")
    val brothers: List<GenreSearchItem>? = null,
    @Json(name = "children")
    val children: List<GenreSearchItem>? = null,
    @Json(name = "tagGroups")
    val tagGroups: List<GenreSearchInfoDataTagGroups>? = null
) : Parcelable
