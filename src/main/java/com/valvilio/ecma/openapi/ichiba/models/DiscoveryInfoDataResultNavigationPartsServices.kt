/*
 * One service inside a genre group; its name, icon and url are kept as raw strings, and any of
 * them may be null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class DiscoveryInfoDataResultNavigationPartsServices(

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "icon")
    val icon: String? = null,

    @Json(name = "url")
    val url: String? = null
) : Parcelable
