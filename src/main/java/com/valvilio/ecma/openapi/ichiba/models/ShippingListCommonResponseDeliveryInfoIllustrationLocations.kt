/*
 * Holds one illustration location that Moshi fills from JSON keys named after each field, and
 * @Parcelize makes it passable between Android components as a Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShippingListCommonResponseDeliveryInfoIllustrationLocations(
    @Json(name = "pos")
    val pos: Int? = null,
    @Json(name = "icon")
    val icon: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "titleColor")
    val titleColor: String? = null
) : Parcelable
