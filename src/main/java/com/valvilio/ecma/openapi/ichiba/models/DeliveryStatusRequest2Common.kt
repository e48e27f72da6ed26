package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Null and empty lists remain distinct; nothing stops a string appearing in both.
 */
@Parcelize
data class DeliveryStatusRequest2Common(
    /** Strings naming what is to be included. */
    @Json(name = "include")
    val include: List<String>? = null,

    /** Strings naming what is to be excluded. */
    @Json(name = "exclude")
    val exclude: List<String>? = null
) : Parcelable
