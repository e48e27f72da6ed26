/*
 * Pairs a ProductSearchInfoResponseBodyData payload with an error; both are nullable; the
 * wrapper's productSearchInfo field holds this type.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ProductSearchInfoResponseBody(
    @Json(name = "data")
    val data: ProductSearchInfoResponseBodyData? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
): Parcelable
