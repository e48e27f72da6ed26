/*
 * Holds one recommended item decoded from JSON by Moshi, where each @Json name matches its
 * property, and lets it pass between Android components as a Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

@Parcelize
data class BuyAgainRecommendInfoListItemsInner (

    @Json(name = "asurakuFlg")
    val asurakuFlg: Int? = null,

    @Json(name = "genreList")
    val genreList: List<Int>? = null,

    @Json(name = "id")
    val id: String? = null,

    @Json(name = "imageUrl")
    val imageUrl: String? = null,

    @Json(name = "itemId")
    val itemId: String? = null,

    @Json(name = "itemName")
    val itemName: String? = null,

    @Json(name = "itemPrice")
    val itemPrice: Double? = null,

    @Json(name = "itemUrl")
    val itemUrl: String? = null,

    @Json(name = "postageFlg")
    val postageFlg: Int? = null,

    @Json(name = "reviewAverage")
    val reviewAverage: Double? = null,

    @Json(name = "reviewNum")
    val reviewNum: Int? = null,

    @Json(name = "reviewUrl")
    val reviewUrl: String? = null,

    @Json(name = "score")
    val score: Double? = null,

    @Json(name = "shopId")
    val shopId: String? = null,

    @Json(name = "shopName")
    val shopName: String? = null,

    @Json(name = "rtg")
    val rtg: String? = null,

) : Parcelable
