package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * current holds one item while the others are lists; all default to null, and every element type
 * must be Parcelable.
 */
@Parcelize
data class GenreSearchInfoData(
    @ApiFieldName(name = "parents")
    val parents: List<GenreSearchItem>? = null,
    @ApiFieldName(name = "current")
    val current: GenreSearchItem? = null,
    @ApiFieldName(name = "brothers")
    val brothers: List<GenreSearchItem>? = null,
    @ApiFieldName(name = "children")
    val children: List<GenreSearchItem>? = null,
    @ApiFieldName(name = "tagGroups")
    val tagGroups: List<GenreSearchInfoDataTagGroups>? = null
) : Parcelable
