/*
 * Holds one name/value string pair read from JSON by Moshi; either string may be null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ProductDetailsproductsItemsProductSearchInfoResponse (

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "value")
    val value: String? = null
) : Parcelable
