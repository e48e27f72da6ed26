package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every property defaults to null, so an instance can be built with no arguments, and an absent
 * value looks the same as an explicit null. Callers must null-check each field, though genreList
 * elements themselves are non-null.
 */
@Parcelize
data class ItemRecommendationV2DataReco(
    @ApiFieldName(name = "rtg")
    val rtg: String? = null,

    @ApiFieldName(name = "itemUrl")
    val itemUrl: String? = null,

    @ApiFieldName(name = "itemName")
    val itemName: String? = null,

    @ApiFieldName(name = "shopName")
    val shopName: String? = null,

    @ApiFieldName(name = "imageUrl")
    val imageUrl: String? = null,

    @ApiFieldName(name = "reviewNum")
    val reviewNum: Int? = null,

    @ApiFieldName(name = "itemPrice")
    val itemPrice: Long? = null,

    @ApiFieldName(name = "itemId")
    val itemId: String? = null,

    @ApiFieldName(name = "postageFlg")
    val postageFlg: Int? = null,

    @ApiFieldName(name = "reviewAverage")
    val reviewAverage: Double? = null,

    @ApiFieldName(name = "shopId")
    val shopId: String? = null,

    @ApiFieldName(name = "asurakuFlg")
    val asurakuFlg: Int? = null,

    @ApiFieldName(name = "genreList")
    val genreList: List<Int>? = null,

    @ApiFieldName(name = "hasPriceRange")
    val hasPriceRange: Boolean? = null,
) : Parcelable
