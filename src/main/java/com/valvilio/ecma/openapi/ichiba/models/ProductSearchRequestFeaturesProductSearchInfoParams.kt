package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so a caller sets only the search filters it needs. Parcelize
 * builds the parcel code from these constructor properties, and every property type must itself be
 * parcelable.
 */
@Parcelize
data class ProductSearchRequestFeaturesProductSearchInfoParams(
    @ApiFieldName(name = "affiliateId") val affiliateId: String? = null,
    @ApiFieldName(name = "keyword") val keyword: String? = null,
    @ApiFieldName(name = "productCode") val productCode: String? = null,
    @ApiFieldName(name = "productId") val productId: String? = null,
    @ApiFieldName(name = "genreId") val genreId: kotlin.Int? = null,
    @ApiFieldName(name = "orFlag") val orFlag: kotlin.Int? = null,
    @ApiFieldName(name = "hits") val hits: kotlin.Int? = null,
    @ApiFieldName(name = "page") val page: kotlin.Int? = null,
    @ApiFieldName(name = "genreInformationFlag") val genreInformationFlag: kotlin.Int? = null,
    @ApiFieldName(name = "minPrice") val minPrice: kotlin.Double? = null,
    @ApiFieldName(name = "maxPrice") val maxPrice: kotlin.Double? = null
): Parcelable
