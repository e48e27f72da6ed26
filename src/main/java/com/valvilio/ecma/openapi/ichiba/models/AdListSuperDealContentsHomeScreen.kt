/*
 * Models home-screen ad content as five optional lists that Moshi fills from the JSON keys text,
 * image, icon, shop and item.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Each list defaults to null, so a key missing from the JSON gives null rather than an empty list.
 */
@Parcelize
data class AdListSuperDealContentsHomeScreen (

    @Json(name = "text")
    val text: List<TextAdListSuperDealContentsHomeScreen>? = null,

    @Json(name = "image")
    val image: List<ImageAdListSuperDealContentsHomeScreen>? = null,

    @Json(name = "icon")
    val icon: List<IconAdListSuperDealContentsHomeScreen>? = null,

    @Json(name = "shop")
    val shop: List<ShopAdListSuperDealContentsHomeScreen>? = null,

    @Json(name = "item")
    val item: List<ItemAdListSuperDealContentsHomeScreen>? = null
) : Parcelable
