package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class DiscoveryInfoDataResultNavigationParts(

    @ApiFieldName(name = "genreList")
    val genreList: List<DiscoveryInfoDataResultNavigationPartsGenreList>? = null
) : Parcelable
