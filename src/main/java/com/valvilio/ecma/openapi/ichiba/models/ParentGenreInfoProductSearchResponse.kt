/*
 * Describes one parent genre in a product search response, mapped by Moshi from the annotated JSON
 * keys, with null for absent keys.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize builds the Parcelable implementation from these five constructor properties, so equal
 * instances survive a Parcel round trip.
 */
@Parcelize
data class ParentGenreInfoProductSearchResponse(

    /* ジャンルID */
    @Json(name = "genreId")
    val genreId: Int? = null,

    /* ジャンル名 */
    @Json(name = "genreName")
    val genreName: String? = null,

    /* ジャンルレベル */
    @Json(name = "genreLevel")
    val genreLevel: Int? = null,

    /* PCのジャンルページURL */
    @Json(name = "genrePageUrlPC")
    val genrePageUrlPC: String? = null,

    /* モバイルのジャンルページURL */
    @Json(name = "genrePageUrlMobile")
    val genrePageUrlMobile: String? = null,

) : Parcelable
