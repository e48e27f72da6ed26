package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
public data class ProductsItemsProductSearchInfoResponse(

    @ApiFieldName(name = "productId")
    val productId: String? = null,
    @ApiFieldName(name = "productName")
    val productName: String? = null,
    @ApiFieldName(name = "productNo")
    val productNo: String? = null,
    @ApiFieldName(name = "brandName")
    val brandName: String? = null,
    @ApiFieldName(name = "productUrlPC")
    val productUrlPC: String? = null,
    @ApiFieldName(name = "productUrlMobile")
    val productUrlMobile: String? = null,
    @ApiFieldName(name = "affiliateUrl")
    val affiliateUrl: String? = null,
    @ApiFieldName(name = "smallImageUrl")
    val smallImageUrl: String? = null,
    @ApiFieldName(name = "mediumImageUrl")
    val mediumImageUrl: String? = null,
    @ApiFieldName(name = "productCaption")
    val productCaption: String? = null,
    @ApiFieldName(name = "releaseDate")
    val releaseDate: String? = null,
    @ApiFieldName(name = "makerCode")
    val makerCode: String? = null,
    @ApiFieldName(name = "makerName")
    val makerName: String? = null,
    @ApiFieldName(name = "makerNameKana")
    val makerNameKana: String? = null,
    @ApiFieldName(name = "makerNameFormal")
    val makerNameFormal: String? = null,
    @ApiFieldName(name = "makerPageUrlPC")
    val makerPageUrlPC: String? = null,
    @ApiFieldName(name = "makerPageUrlMobile")
    val makerPageUrlMobile: String? = null,
    @ApiFieldName(name = "itemCount")
    val itemCount: Long? = null,
    @ApiFieldName(name = "salesItemCount")
    val salesItemCount: Long? = null,
    @ApiFieldName(name = "usedExcludeCount")
    val usedExcludeCount: Long? = null,
    @ApiFieldName(name = "usedExcludeSalesItemCount")
    val usedExcludeSalesItemCount: Long? = null,
    @ApiFieldName(name = "maxPrice")
    val maxPrice: Double? = null,
    @ApiFieldName(name = "salesMaxPrice")
    val salesMaxPrice: Double? = null,
    @ApiFieldName(name = "usedExcludeMaxPrice")
    val usedExcludeMaxPrice: Double? = null,
    @ApiFieldName(name = "usedExcludeSalesMaxPrice")
    val usedExcludeSalesMaxPrice: Double? = null,
    @ApiFieldName(name = "minPrice")
    val minPrice: Double? = null,
    @ApiFieldName(name = "salesMinPrice")
    val salesMinPrice: Double? = null,
    @ApiFieldName(name = "usedExcludeMinPrice")
    val usedExcludeMinPrice: Double? = null,
    @ApiFieldName(name = "productCode")
    val productCode: String? = null,
    @ApiFieldName(name = "usedExcludeSalesMinPrice")
    val usedExcludeSalesMinPrice: Double? = null,
    @ApiFieldName(name = "averagePrice")
    val averagePrice: Double? = null,
    @ApiFieldName(name = "reviewCount")
    val reviewCount: Long? = null,
    @ApiFieldName(name = "reviewAverage")
    val reviewAverage: Double? = null,
    @ApiFieldName(name = "reviewUrlPC")
    val reviewUrlPC: String? = null,
    @ApiFieldName(name = "reviewUrlMobile")
    val reviewUrlMobile: String? = null,
    @ApiFieldName(name = "ranCode")
    val ranCode: String? = null,
    @ApiFieldName(name = "rank")
    val rank: Long? = null,
    @ApiFieldName(name = "rankTargetGenreId")
    val rankTargetGenreId: String? = null,
    @ApiFieldName(name = "rankTargetProductCount")
    val rankTargetProductCount: Long? = null,
    @ApiFieldName(name = "genreId")
    val genreId: String? = null,
    @ApiFieldName(name = "genreName")
    val genreName: String? = null,
    @ApiFieldName(name = "productDetails")
    val productDetails: List<ProductDetailsproductsItemsProductSearchInfoResponse>? = null
) : Parcelable
