package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.ApiFieldName

@Parcelize
data class DiscoveryInfoDataResultNavigationParts(

    @ApiFieldName(name = "genreList")
    val genreList: List<DiscoveryInfoDataResultNavigationPartsGenreList>? = null
) : Parcelable
