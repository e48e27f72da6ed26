package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Same shape as DiscoveryRequestCommon, but nested under the discoveryContentInfo feature.
 */
@Parcelize
public data class DiscoveryRequestFeaturesDiscoveryContentInfo(
    @ApiFieldName(name = "include")
    public val include: List<String>? = null,
    @ApiFieldName(name = "exclude")
    public val exclude: List<String>? = null,
) : Parcelable
