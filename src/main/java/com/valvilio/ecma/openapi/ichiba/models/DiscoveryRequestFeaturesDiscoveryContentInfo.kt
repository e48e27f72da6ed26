/*
 * Holds include and exclude string lists for discovery content info, with the same shape as the
 * common filters.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * As a data class, copy can change one list and keep the other; both lists default to null.
 */
@Parcelize
public data class DiscoveryRequestFeaturesDiscoveryContentInfo(
    @Json(name = "include")
    public val include: List<String>? = null,
    @Json(name = "exclude")
    public val exclude: List<String>? = null,
) : Parcelable
