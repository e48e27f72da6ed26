/*
 * Parcelable model of seven nullable strings, each read by Moshi from the JSON key of the same
 * name; any field left out when constructing stays null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppIntroInfoData2(

    @Json(name = "alt")
    val alt: String? = null,

    @Json(name = "dlurl")
    val dlurl: String? = null,

    @Json(name = "event")
    val event: String? = null,

    @Json(name = "img")
    val img: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "pkg")
    val pkg: String? = null,

    @Json(name = "wurl")
    val wurl: String? = null,

) : Parcelable
