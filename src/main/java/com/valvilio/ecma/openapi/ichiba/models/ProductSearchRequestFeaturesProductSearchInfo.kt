/*
 * Pairs the search params with optional include and exclude string lists, each read and written
 * under its matching @Json key and null by default.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ProductSearchRequestFeaturesProductSearchInfo(
    @Json(name = "params")
    val params: ProductSearchRequestFeaturesProductSearchInfoParams? = null,
    @Json(name = "include")
    val include: List<String>? = null,
    @Json(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
