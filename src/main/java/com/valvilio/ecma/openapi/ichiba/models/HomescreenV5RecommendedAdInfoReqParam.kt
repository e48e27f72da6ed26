package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * count is a nullable Int, so an unset count differs from zero.
 */
@Parcelize
data class HomescreenV5RecommendedAdInfoReqParam(
    @ApiFieldName(name = "count")
    val count: Int? = null,
    @ApiFieldName(name = "dispCid")
    val dispCid: String? = null,
    @ApiFieldName(name = "rp")
    val rp: String? = null,
) : Parcelable
