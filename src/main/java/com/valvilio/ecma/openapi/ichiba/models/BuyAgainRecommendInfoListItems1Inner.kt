package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every property is nullable with a null default, so a key missing from the response stays null,
 * even id and itemId. The Int flags and Double values get no range check here, so a flag is not
 * limited to 0 or 1.
 */
@Parcelize
data class BuyAgainRecommendInfoListItems1Inner (

    @ApiFieldName(name = "asurakuFlg")
    val asurakuFlg: Int? = null,

    @ApiFieldName(name = "genreList")
    val genreList: List<Int>? = null,

    @ApiFieldName(name = "id")
    val id: String? = null,

    @ApiFieldName(name = "imageUrl")
    val imageUrl: String? = null,

    @ApiFieldName(name = "itemId")
    val itemId: String? = null,

    @ApiFieldName(name = "itemName")
    val itemName: String? = null,

    @ApiFieldName(name = "itemPrice")
    val itemPrice: Double? = null,

    @ApiFieldName(name = "itemUrl")
    val itemUrl: String? = null,

    @ApiFieldName(name = "postageFlg")
    val postageFlg: Int? = null,

    @ApiFieldName(name = "reviewAverage")
    val reviewAverage: Double? = null,

    @ApiFieldName(name = "reviewNum")
    val reviewNum: Int? = null,

    @ApiFieldName(name = "score")
    val score: Double? = null,

    @ApiFieldName(name = "shopId")
    val shopId: String? = null,

    @ApiFieldName(name = "shopName")
    val shopName: String? = null,

    @ApiFieldName(name = "rtg")
    val rtg: String? = null

) : Parcelable
