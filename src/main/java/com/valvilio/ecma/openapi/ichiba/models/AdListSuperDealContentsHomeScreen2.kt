/*
 * Parcelable model of ad contents split into five optional lists (text, image, icon, shop, item),
 * each read by Moshi from the JSON key of the same name.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * Each list defaults to null, so a list left out when constructing stays null rather than empty.
 */
@Parcelize
data class AdListSuperDealContentsHomeScreen2(

    @Json(name = "text")
    val text: List<TextAdListSuperDealContentsHomeScreen>? = null,

    @Json(name = "image")
    val image: List<ImageAdListSuperDealContentsHomeScreen>? = null,

    @Json(name = "icon")
    val icon: List<IconAdListSuperDealContentsHomeScreen>? = null,

    @Json(name = "shop")
    val shop: List<ShopAdListSuperDealContentsHomeScreen>? = null,

    @Json(name = "item")
    val item: List<ItemAdListSuperDealContentsHomeScreen>? = null,

) : Parcelable
