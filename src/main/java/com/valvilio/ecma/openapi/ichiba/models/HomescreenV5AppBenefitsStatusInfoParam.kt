package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * params, include and exclude default to null, so any of them can be left out when building one.
 */
@Parcelize
data class HomescreenV5AppBenefitsStatusInfoParam(
    @ApiFieldName(name = "params")
    val params: HomescreenV5AppBenefitsStatusInfoReqParam? = null,
    @ApiFieldName(name = "include")
    val include: List<String>? = null,
    @ApiFieldName(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
