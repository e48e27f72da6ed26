package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both lists default to null and may hold null elements.
 */
@Parcelize
public data class HomescreenV5RequestObjectPlayInfoParam(
    @ApiFieldName(name = "include")
    public val include: List<String?>? = null,
    @ApiFieldName(name = "exclude")
    public val exclude: List<String?>? = null,
) : Parcelable
