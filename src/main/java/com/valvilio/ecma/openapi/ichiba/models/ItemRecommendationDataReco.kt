/*
 * Holds one recommended item read from JSON through Moshi, with each property bound to the key
 * named in its @Json annotation, and is Parcelable so it can pass between Android components.
 * Every property is nullable with a null default, so a key absent from the payload leaves that
 * property null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * The review count and review average stay strings as received, unlike the Double price, the Float
 * score and the Int genre list, so parse them before doing arithmetic.
 */
@Parcelize
data class ItemRecommendationDataReco(
    @Json(name = "id")
    val id: String? = null,
    @Json(name = "itemUrl")
    val itemUrl: String? = null,
    @Json(name = "itemName")
    val itemName: String? = null,
    @Json(name = "shopName")
    val shopName: String? = null,
    @Json(name = "mediumImageUrl")
    val mediumImageUrl: String? = null,
    @Json(name = "imageUrl80")
    val imageUrl80: String? = null,
    @Json(name = "smallImageUrl")
    val smallImageUrl: String? = null,
    @Json(name = "reviewNum")
    val reviewNum: String? = null,
    @Json(name = "itemPrice")
    val itemPrice: Double? = null,
    @Json(name = "taxFlg")
    val taxFlg: String? = null,
    @Json(name = "mobileFlg")
    val mobileFlg: String? = null,
    @Json(name = "itemId")
    val itemId: String? = null,
    @Json(name = "postageFlg")
    val postageFlg: String? = null,
    @Json(name = "reviewAverage")
    val reviewAverage: String? = null,
    @Json(name = "shopId")
    val shopId: String? = null,
    @Json(name = "reviewUrl")
    val reviewUrl: String? = null,
    @Json(name = "score")
    val score: Float? = null,
    @Json(name = "asurakuFlg")
    val asurakuFlg: String? = null,
    /** list of genre */
    @Json(name = "genreList")
    val genreList: List<@JvmSuppressWildcards Int>? = null
) : Parcelable
