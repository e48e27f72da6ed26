/*
 * Pairs a value string with a URL, read from JSON by Moshi and parcelable across Android
 * components.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShopAdListSuperDealContentsHomeScreen(
    @Json(name = "value") val value: String? = null,
    @Json(name = "url") val url: String? = null,
) : Parcelable
