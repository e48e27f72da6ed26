package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class ItemRecommendationDataReco(
    @ApiFieldName(name = "id")
    val id: String? = null,
    @ApiFieldName(name = "itemUrl")
    val itemUrl: String? = null,
    @ApiFieldName(name = "itemName")
    val itemName: String? = null,
    @ApiFieldName(name = "shopName")
    val shopName: String? = null,
    @ApiFieldName(name = "mediumImageUrl")
    val mediumImageUrl: String? = null,
    @ApiFieldName(name = "imageUrl80")
    val imageUrl80: String? = null,
    @ApiFieldName(name = "smallImageUrl")
    val smallImageUrl: String? = null,
    @ApiFieldName(name = "reviewNum")
    val reviewNum: String? = null,
    @ApiFieldName(name = "itemPrice")
    val itemPrice: Double? = null,
    @ApiFieldName(name = "taxFlg")
    val taxFlg: String? = null,
    @ApiFieldName(name = "mobileFlg")
    val mobileFlg: String? = null,
    @ApiFieldName(name = "itemId")
    val itemId: String? = null,
    @ApiFieldName(name = "postageFlg")
    val postageFlg: String? = null,
    @ApiFieldName(name = "reviewAverage")
    val reviewAverage: String? = null,
    @ApiFieldName(name = "shopId")
    val shopId: String? = null,
    @ApiFieldName(name = "reviewUrl")
    val reviewUrl: String? = null,
    @ApiFieldName(name = "score")
    val score: Float? = null,
    @ApiFieldName(name = "asurakuFlg")
    val asurakuFlg: String? = null,
    /** list of genre */
    @ApiFieldName(name = "genreList")
    val genreList: List<@JvmSuppressWildcards Int>? = null
) : Parcelable
