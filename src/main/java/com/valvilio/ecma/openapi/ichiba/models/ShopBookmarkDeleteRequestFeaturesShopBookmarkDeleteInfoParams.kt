/*
 * Holds a list of integer ids that Moshi maps to the JSON key "id", and is parcelable via
 * Parcelize.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShopBookmarkDeleteRequestFeaturesShopBookmarkDeleteInfoParams(
    @Json(name = "id") val id: List<Int>,
) : Parcelable
