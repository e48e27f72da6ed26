/*
 * Holds optional include and exclude string lists, read from JSON keys of the same names, and
 * defaults both to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class IchibaAppHomeScreenRequestFeaturesAppIntroInfo(
    @Json(name = "include")
    public val include: List<String>? = null,
    @Json(name = "exclude")
    public val exclude: List<String>? = null
) : Parcelable
