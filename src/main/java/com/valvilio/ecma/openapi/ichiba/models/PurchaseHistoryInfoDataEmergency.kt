/*
 * Holds one emergency notice, decoded by Moshi and parcelled via @Parcelize;
 * PurchaseHistoryInfoData keeps a list of these.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PurchaseHistoryInfoDataEmergency(
    @Json(name = "alertType")
    val alertType: Int? = null,

    @Json(name = "deletable")
    val deletable: Boolean? = null,

    @Json(name = "mainText")
    val mainText: String? = null,

    @Json(name = "mainUrl")
    val mainUrl: String? = null,

    @Json(name = "linkText")
    val linkText: String? = null,

    @Json(name = "linkUrl")
    val linkUrl: String? = null
) : Parcelable
