package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * All three fields may be null. Services entries are parcelled inside each item, so their type
 * must stay Parcelable.
 */
@Parcelize
data class DiscoveryInfoDataResultNavigationPartsGenreList(

    @ApiFieldName(name = "groupName")
    val groupName: String? = null,

    @ApiFieldName(name = "groupIconUrl")
    val groupIconUrl: String? = null,

    @ApiFieldName(name = "services")
    val services: List<DiscoveryInfoDataResultNavigationPartsServices>? = null
) : Parcelable
