/*
 * Holds only the include and exclude string lists, with no params object, and both are nullable
 * with a default of null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize supplies the Parcelable implementation.
 */
@Parcelize
data class HomescreenV5AppIntroInfoParam(
    @Json(name = "include")
    val include: List<String>? = null,
    @Json(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
