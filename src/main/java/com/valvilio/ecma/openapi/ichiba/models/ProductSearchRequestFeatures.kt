/*
 * Wraps the product search info in a single field, so it sits under the productSearchInfo key
 * within the request features.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ProductSearchRequestFeatures(
    @Json(name = "productSearchInfo")
    val productSearchInfo: ProductSearchRequestFeaturesProductSearchInfo? = null
) : Parcelable
