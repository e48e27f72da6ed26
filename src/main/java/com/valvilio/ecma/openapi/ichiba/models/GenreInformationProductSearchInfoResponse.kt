package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both element types must also be Parcelable for Parcelize; any of the lists may be null.
 */
@Parcelize
data class GenreInformationProductSearchInfoResponse(
    @ApiFieldName(name = "parent")
    val parent: List<ParentGenreInfoProductSearchResponse>? = null,
    @ApiFieldName(name = "current")
    val current: List<CommonGenreInfoProductSearchResponse>? = null,
    @ApiFieldName(name = "children")
    val children: List<CommonGenreInfoProductSearchResponse>? = null
) : Parcelable
