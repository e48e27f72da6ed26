package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Only status is required; body stays null unless supplied.
 */
@Parcelize
data class ProductSearchResponse(
    @ApiFieldName(name = "status") val status: String,
    @ApiFieldName(name = "body") val body: ProductSearch20170821ResponseBody? = null
): Parcelable
