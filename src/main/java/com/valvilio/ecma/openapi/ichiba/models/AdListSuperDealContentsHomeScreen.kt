package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class AdListSuperDealContentsHomeScreen (

    @ApiFieldName(name = "text")
    val text: List<TextAdListSuperDealContentsHomeScreen>? = null,

    @ApiFieldName(name = "image")
    val image: List<ImageAdListSuperDealContentsHomeScreen>? = null,

    @ApiFieldName(name = "icon")
    val icon: List<IconAdListSuperDealContentsHomeScreen>? = null,

    @ApiFieldName(name = "shop")
    val shop: List<ShopAdListSuperDealContentsHomeScreen>? = null,

    @ApiFieldName(name = "item")
    val item: List<ItemAdListSuperDealContentsHomeScreen>? = null
) : Parcelable
