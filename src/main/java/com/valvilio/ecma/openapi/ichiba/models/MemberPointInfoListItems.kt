package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Each value defaults to null, so a missing value stays distinct from zero; nothing here bounds or
 * sums them.
 */
@Parcelize
data class MemberPointInfoListItems(
    @ApiFieldName(name = "fixedPoint")
    val fixedPoint: Int? = null,
    @ApiFieldName(name = "temporaryPoint")
    val temporaryPoint: Int? = null,
    @ApiFieldName(name = "limitedPoint")
    val limitedPoint: Int? = null,
    @ApiFieldName(name = "rank")
    val rank: Int? = null,
    @ApiFieldName(name = "cash")
    val cash: Int? = null,
    @ApiFieldName(name = "futurePoint")
    val futurePoint: Int? = null,
) : Parcelable
