package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Either list may be null, and equality treats a null list and an empty list as different.
 */
@Parcelize
public data class IchibaAppHomeScreenRequestFeaturesAppIntroInfo(
    @ApiFieldName(name = "include")
    public val include: List<String>? = null,
    @ApiFieldName(name = "exclude")
    public val exclude: List<String>? = null
) : Parcelable
