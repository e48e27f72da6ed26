/*
 * Holds one list entry's alt, img and url strings, read from JSON by Moshi; any missing key leaves
 * its field null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class KujiInfoListItems2Inner(


    @Json(name = "alt")
    val alt: String? = null,


    @Json(name = "img")
    val img: String? = null,


    @Json(name = "url")
    val url: String? = null
) : Parcelable
