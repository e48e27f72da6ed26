/*
 * Carries one image entry: Moshi maps the JSON keys value, url and alt onto nullable fields, each
 * defaulting to null, and Parcelize makes it Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ImageAdListSuperDealContentsHomeScreen(
    @Json(name = "value") val value: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "alt") val alt: String? = null
) : Parcelable
