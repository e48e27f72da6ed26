/*
 * Holds a required item URL and shop ID, which Moshi maps from the itemUrl and shopId JSON keys.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize generates the Parcelable code, so instances can be passed between Android components.
 */
@Parcelize
data class Affiliateshortlinkv1CommonRequestObjectParam (
    @Json(name = "itemUrl") val itemUrl: kotlin.String,
    @Json(name = "shopId") val shopId: kotlin.Int
) : Parcelable
