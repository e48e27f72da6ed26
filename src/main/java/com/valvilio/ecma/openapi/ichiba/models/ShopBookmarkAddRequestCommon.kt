package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Common include and exclude fields of the request.
 */
@Parcelize
public data class ShopBookmarkAddRequestCommon(
    @ApiFieldName(name = "include") public val `include`: List<String>? = null,
    @ApiFieldName(name = "exclude") public val exclude: List<String>? = null,
) : Parcelable
