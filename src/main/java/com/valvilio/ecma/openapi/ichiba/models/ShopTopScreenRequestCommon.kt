package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field is optional and defaults to null; Parcelable lets it travel inside a Bundle.
 */
@Parcelize
data class ShopTopScreenRequestCommon(
    @ApiFieldName(name = "params")
    val params: ShopTopScreenRequestCommonParams? = null,

    @ApiFieldName(name = "include")
    val include: List<String>? = null,

    @ApiFieldName(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
