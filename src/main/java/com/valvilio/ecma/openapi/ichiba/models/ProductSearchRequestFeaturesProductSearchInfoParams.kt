/*
 * Carries the optional query parameters of a product search as a value that Moshi maps to JSON
 * keys matching each property name, and that Android can pass between components as a Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so callers set only the filters they need, such
 * as a keyword with minPrice and maxPrice.
 */
@Parcelize
data class ProductSearchRequestFeaturesProductSearchInfoParams(
    @Json(name = "affiliateId") val affiliateId: String? = null,
    @Json(name = "keyword") val keyword: String? = null,
    @Json(name = "productCode") val productCode: String? = null,
    @Json(name = "productId") val productId: String? = null,
    @Json(name = "genreId") val genreId: kotlin.Int? = null,
    @Json(name = "orFlag") val orFlag: kotlin.Int? = null,
    @Json(name = "hits") val hits: kotlin.Int? = null,
    @Json(name = "page") val page: kotlin.Int? = null,
    @Json(name = "genreInformationFlag") val genreInformationFlag: kotlin.Int? = null,
    @Json(name = "minPrice") val minPrice: kotlin.Double? = null,
    @Json(name = "maxPrice") val maxPrice: kotlin.Double? = null
): Parcelable
