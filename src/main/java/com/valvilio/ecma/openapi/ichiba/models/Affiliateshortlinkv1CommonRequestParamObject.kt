package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field is nullable and defaults to null, so an all-empty instance is valid.
 */
@Parcelize
data class Affiliateshortlinkv1CommonRequestParamObject (
    @ApiFieldName(name = "params") val params: Affiliateshortlinkv1CommonRequestObjectParam? = null,
    @ApiFieldName(name = "include") val include: List<kotlin.String>? = null,
    @ApiFieldName(name = "exclude") val exclude: List<kotlin.String>? = null
) : Parcelable
