/*
 * Holds one item's id, alt, img and url strings, read from JSON by Moshi and passable through
 * Android Parcels.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PlayInfoListItemsInner (
    @Json(name = "id")
    val id: String? = null,

    @Json(name = "alt")
    val alt: String? = null,

    @Json(name = "img")
    val img: String? = null,

    @Json(name = "url")
    val url: String? = null
): Parcelable
