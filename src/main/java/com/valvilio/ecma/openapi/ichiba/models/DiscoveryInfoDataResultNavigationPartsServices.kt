package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Name, icon and url are each optional, so callers must check url for null before using it.
 */
@Parcelize
data class DiscoveryInfoDataResultNavigationPartsServices(

    @ApiFieldName(name = "name")
    val name: String? = null,

    @ApiFieldName(name = "icon")
    val icon: String? = null,

    @ApiFieldName(name = "url")
    val url: String? = null
) : Parcelable
