package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * include and exclude are independent lists, and either may be null or empty.
 */
@Parcelize
public data class DiscoveryRequestCommon(
    @ApiFieldName(name = "include")
    public val include: List<String>? = null,
    @ApiFieldName(name = "exclude")
    public val exclude: List<String>? = null,
) : Parcelable
