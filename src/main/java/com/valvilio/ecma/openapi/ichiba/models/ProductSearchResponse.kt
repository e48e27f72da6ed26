/*
 * Wraps a product search reply, which Moshi maps from a required status string and an optional
 * body that defaults to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ProductSearchResponse(
    @Json(name = "status") val status: String,
    @Json(name = "body") val body: ProductSearch20170821ResponseBody? = null
): Parcelable
