/*
 * Holds display and link details for an introduced app as optional strings. Moshi fills each one
 * from the JSON key of the same name.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Any key missing from the JSON leaves its field null, so callers must handle null on every field.
 */
@Parcelize
data class AppIntroInfoData (
    @Json(name = "alt") val alt: kotlin.String? = null,
    @Json(name = "dlurl") val dlurl: kotlin.String? = null,
    @Json(name = "event") val event: kotlin.String? = null,
    @Json(name = "img") val img: kotlin.String? = null,
    @Json(name = "name") val name: kotlin.String? = null,
    @Json(name = "pkg") val pkg: kotlin.String? = null,
    @Json(name = "wurl") val wurl: kotlin.String? = null
) : Parcelable
