/*
 * Groups the short-link request input: a nested params object plus include and exclude lists of
 * strings.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * All three fields default to null, so any of them may be left out of the JSON or the constructor
 * call.
 */
@Parcelize
data class AffiliateShortLinkInfoV1RequestParams (

    @Json(name = "params")
    val params: AffiliateShortLinkInfoV1FeatureRequestParams? = null,

    @Json(name = "include")
    val include: List<String>? = null,

    @Json(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
