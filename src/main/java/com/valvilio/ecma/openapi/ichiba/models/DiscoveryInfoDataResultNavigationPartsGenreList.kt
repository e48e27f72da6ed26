/*
 * One genre group, nested in the navigation parts: a name, an icon link and the services under it,
 * each null when its JSON key is absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class DiscoveryInfoDataResultNavigationPartsGenreList(

    @Json(name = "groupName")
    val groupName: String? = null,

    @Json(name = "groupIconUrl")
    val groupIconUrl: String? = null,

    @Json(name = "services")
    val services: List<DiscoveryInfoDataResultNavigationPartsServices>? = null
) : Parcelable
