/*
 * Builds a product search request from an optional common section and an optional features
 * section, each under its @Json key.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ProductSearchRequest(
    @Json(name = "common")
    val common: IchibaAppMemberPointInfoRequestCommon? = null,
    @Json(name = "features")
    val features: ProductSearchRequestFeatures? = null
) : Parcelable
