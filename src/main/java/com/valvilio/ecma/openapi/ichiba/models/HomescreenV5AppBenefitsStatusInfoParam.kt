/*
 * This has the same shape as the banner request, with nullable params, include and exclude fields
 * that each default to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Here params nests the object holding the sortedServices flag.
 */
@Parcelize
data class HomescreenV5AppBenefitsStatusInfoParam(
    @Json(name = "params")
    val params: HomescreenV5AppBenefitsStatusInfoReqParam? = null,
    @Json(name = "include")
    val include: List<String>? = null,
    @Json(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
