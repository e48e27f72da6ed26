package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
public data class ItemRankingV2InfoDataItems(
    @ApiFieldName(name = "is39Shop") val is39Shop: Boolean? = null,
    @ApiFieldName(name = "itemId") val itemId: Int? = null,
    @ApiFieldName(name = "shopId") val shopId: Int? = null,
    @ApiFieldName(name = "rank") val rank: Int? = null,
    @ApiFieldName(name = "preRank") val preRank: Int? = null,
    @ApiFieldName(name = "carrier") val carrier: Int? = null,
    @ApiFieldName(name = "itemName") val itemName: String? = null,
    @ApiFieldName(name = "itemCode") val itemCode: String? = null,
    @ApiFieldName(name = "itemPrice") val itemPrice: String? = null,
    @ApiFieldName(name = "itemUrl") val itemUrl: String? = null,
    @ApiFieldName(name = "smallImageUrls") val smallImageUrls: List<ItemRankingInfoDataItemsSmallImageUrls>? =
        null,
    @ApiFieldName(name = "mediumImageUrls") val mediumImageUrls: List<ItemRankingInfoDataItemsMediumImageUrls>? =
        null,
    @ApiFieldName(name = "postageFlag") val postageFlag: Int? = null,
    @ApiFieldName(name = "asurakuFlag") val asurakuFlag: Int? = null,
    @ApiFieldName(name = "asurakuArea") val asurakuArea: String? = null,
    @ApiFieldName(name = "reviewCount") val reviewCount: Int? = null,
    @ApiFieldName(name = "reviewAverage") val reviewAverage: String? = null,
    @ApiFieldName(name = "pointRate") val pointRate: String? = null,
    @ApiFieldName(name = "pointRateStartTime") val pointRateStartTime: String? = null,
    @ApiFieldName(name = "pointRateEndTime") val pointRateEndTime: String? = null,
    @ApiFieldName(name = "shopName") val shopName: String? = null,
    @ApiFieldName(name = "shopCode") val shopCode: String? = null,
    @ApiFieldName(name = "shopUrl") val shopUrl: String? = null,
    @ApiFieldName(name = "genreId") val genreId: String? = null,
    @ApiFieldName(name = "asurakuAreaNames") val asurakuAreaNames: String? = null,
    @ApiFieldName(name = "dealPoint") val dealPoint: Int? = null,
    @ApiFieldName(name = "genreColor") val genreColor: String? = null,
    @ApiFieldName(name = "genreName") val genreName: String? = null,
    @ApiFieldName(name = "shopPointStartTime") val shopPointStartTime: String? = null,
    @ApiFieldName(name = "shopPointEndTime") val shopPointEndTime: String? = null,
    @ApiFieldName(name = "shopPointRate") val shopPointRate: String? = null,
    @ApiFieldName(name = "availability") val availability: Int? = null,
) : Parcelable
