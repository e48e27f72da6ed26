/*
 * Holds one product entry from a product search response as an immutable value that Moshi fills
 * from JSON and that Android can pass between components as a Parcelable. Each property takes its
 * JSON key from its @Json name. Every property is nullable with a null default, so an object can
 * be built from any subset of fields. Counts and ranks are Long, while prices and the review
 * average are Double, so fractional values parse. productDetails nests a list of further detail
 * objects.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class ProductsItemsProductSearchInfoResponse(

    @Json(name = "productId")
    val productId: String? = null,
    @Json(name = "productName")
    val productName: String? = null,
    @Json(name = "productNo")
    val productNo: String? = null,
    @Json(name = "brandName")
    val brandName: String? = null,
    @Json(name = "productUrlPC")
    val productUrlPC: String? = null,
    @Json(name = "productUrlMobile")
    val productUrlMobile: String? = null,
    @Json(name = "affiliateUrl")
    val affiliateUrl: String? = null,
    @Json(name = "smallImageUrl")
    val smallImageUrl: String? = null,
    @Json(name = "mediumImageUrl")
    val mediumImageUrl: String? = null,
    @Json(name = "productCaption")
    val productCaption: String? = null,
    @Json(name = "releaseDate")
    val releaseDate: String? = null,
    @Json(name = "makerCode")
    val makerCode: String? = null,
    @Json(name = "makerName")
    val makerName: String? = null,
    @Json(name = "makerNameKana")
    val makerNameKana: String? = null,
    @Json(name = "makerNameFormal")
    val makerNameFormal: String? = null,
    @Json(name = "makerPageUrlPC")
    val makerPageUrlPC: String? = null,
    @Json(name = "makerPageUrlMobile")
    val makerPageUrlMobile: String? = null,
    @Json(name = "itemCount")
    val itemCount: Long? = null,
    @Json(name = "salesItemCount")
    val salesItemCount: Long? = null,
    @Json(name = "usedExcludeCount")
    val usedExcludeCount: Long? = null,
    @Json(name = "usedExcludeSalesItemCount")
    val usedExcludeSalesItemCount: Long? = null,
    @Json(name = "maxPrice")
    val maxPrice: Double? = null,
    @Json(name = "salesMaxPrice")
    val salesMaxPrice: Double? = null,
    @Json(name = "usedExcludeMaxPrice")
    val usedExcludeMaxPrice: Double? = null,
    @Json(name = "usedExcludeSalesMaxPrice")
    val usedExcludeSalesMaxPrice: Double? = null,
    @Json(name = "minPrice")
    val minPrice: Double? = null,
    @Json(name = "salesMinPrice")
    val salesMinPrice: Double? = null,
    @Json(name = "usedExcludeMinPrice")
    val usedExcludeMinPrice: Double? = null,
    @Json(name = "productCode")
    val productCode: String? = null,
    @Json(name = "usedExcludeSalesMinPrice")
    val usedExcludeSalesMinPrice: Double? = null,
    @Json(name = "averagePrice")
    val averagePrice: Double? = null,
    @Json(name = "reviewCount")
    val reviewCount: Long? = null,
    @Json(name = "reviewAverage")
    val reviewAverage: Double? = null,
    @Json(name = "reviewUrlPC")
    val reviewUrlPC: String? = null,
    @Json(name = "reviewUrlMobile")
    val reviewUrlMobile: String? = null,
    @Json(name = "ranCode")
    val ranCode: String? = null,
    @Json(name = "rank")
    val rank: Long? = null,
    @Json(name = "rankTargetGenreId")
    val rankTargetGenreId: String? = null,
    @Json(name = "rankTargetProductCount")
    val rankTargetProductCount: Long? = null,
    @Json(name = "genreId")
    val genreId: String? = null,
    @Json(name = "genreName")
    val genreName: String? = null,
    @Json(name = "productDetails")
    val productDetails: List<ProductDetailsproductsItemsProductSearchInfoResponse>? = null
) : Parcelable
