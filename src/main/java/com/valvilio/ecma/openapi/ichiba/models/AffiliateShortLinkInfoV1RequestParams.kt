package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * include and exclude are plain string lists, and every field defaults to null when not given.
 */
@Parcelize
data class AffiliateShortLinkInfoV1RequestParams (

    @ApiFieldName(name = "params")
    val params: AffiliateShortLinkInfoV1FeatureRequestParams? = null,

    @ApiFieldName(name = "include")
    val include: List<String>? = null,

    @ApiFieldName(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
