package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Nothing here checks include against exclude; overlaps or duplicates are stored as given.
 */
@Parcelize
data class ProductSearchRequestFeaturesProductSearchInfo(
    @ApiFieldName(name = "params")
    val params: ProductSearchRequestFeaturesProductSearchInfoParams? = null,
    @ApiFieldName(name = "include")
    val include: List<String>? = null,
    @ApiFieldName(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
