/*
 * Wraps a single nullable ProductSearchInfoResponseBody under the productSearchInfo JSON key,
 * adding no other fields.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ProductSearch20170821ResponseBody(

    @Json(name = "productSearchInfo")
    val productSearchInfo: ProductSearchInfoResponseBody? = null
) : Parcelable
