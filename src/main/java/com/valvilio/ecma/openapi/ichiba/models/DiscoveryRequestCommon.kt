/*
 * Carries the include and exclude string lists for the request's common part.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * A null list and an empty list stay distinct values through Moshi decoding, equality checks and
 * parceling.
 */
@Parcelize
public data class DiscoveryRequestCommon(
    @Json(name = "include")
    public val include: List<String>? = null,
    @Json(name = "exclude")
    public val exclude: List<String>? = null,
) : Parcelable
