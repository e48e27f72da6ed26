package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null; the two time fields are kept as unparsed strings.
 */
@Parcelize
data class MetaitemBookmarkListV2(
    @ApiFieldName(name = "offset")
    val offset: Int? = null,
    @ApiFieldName(name = "hits")
    val hits: Int? = null,
    @ApiFieldName(name = "ss")
    val ss: Boolean? = null,
    @ApiFieldName(name = "ssStartTime")
    val ssStartTime: String? = null,
    @ApiFieldName(name = "ssEndTime")
    val ssEndTime: String? = null,
) : Parcelable
