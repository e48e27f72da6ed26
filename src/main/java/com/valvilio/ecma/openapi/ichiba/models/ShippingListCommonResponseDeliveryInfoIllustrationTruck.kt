/*
 * Holds the truck illustration's position and icon; its pos is a Float, unlike the Int pos of a
 * location, and either field stays null when its key is absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShippingListCommonResponseDeliveryInfoIllustrationTruck(
    @Json(name = "pos")
    val pos: Float? = null,
    @Json(name = "icon")
    val icon: String? = null
) : Parcelable
