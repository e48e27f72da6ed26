/*
 * Carries optional include and exclude string lists under JSON keys of the same names.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Both the lists and their elements may be null.
 */
@Parcelize
public data class HomescreenV5RequestObjectPlayInfoParam(
    @Json(name = "include")
    public val include: List<String?>? = null,
    @Json(name = "exclude")
    public val exclude: List<String?>? = null,
) : Parcelable
