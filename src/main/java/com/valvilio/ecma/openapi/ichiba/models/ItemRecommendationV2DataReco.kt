/*
 * Holds one recommended item as Moshi parses it from JSON, with each property mapped to the JSON
 * key of the same name. As a Parcelable it can be passed between Android components.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null rather than failing the parse, and callers must null-check each one.
 */
@Parcelize
data class ItemRecommendationV2DataReco(
    @Json(name = "rtg")
    val rtg: String? = null,

    @Json(name = "itemUrl")
    val itemUrl: String? = null,

    @Json(name = "itemName")
    val itemName: String? = null,

    @Json(name = "shopName")
    val shopName: String? = null,

    @Json(name = "imageUrl")
    val imageUrl: String? = null,

    @Json(name = "reviewNum")
    val reviewNum: Int? = null,

    @Json(name = "itemPrice")
    val itemPrice: Long? = null,

    @Json(name = "itemId")
    val itemId: String? = null,

    @Json(name = "postageFlg")
    val postageFlg: Int? = null,

    @Json(name = "reviewAverage")
    val reviewAverage: Double? = null,

    @Json(name = "shopId")
    val shopId: String? = null,

    @Json(name = "asurakuFlg")
    val asurakuFlg: Int? = null,

    @Json(name = "genreList")
    val genreList: List<Int>? = null,

    @Json(name = "hasPriceRange")
    val hasPriceRange: Boolean? = null,
) : Parcelable
