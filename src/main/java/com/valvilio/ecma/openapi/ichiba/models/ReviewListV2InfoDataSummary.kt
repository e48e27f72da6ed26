package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

/**
 * An entity that contains item summary information
 * @property total Total number of reviews
 * @property page Page number
 * @property hits Number of reviews per page
 * @property shopId Shop ID
 * @property itemId Item ID
 * @property itemPrice Item price
 * @property hasPriceRange Price range flag
 * @property isFreeShipping Free shipping flag
 * @property imageUrl Item image URL
 * @property itemName Item name
 * @property pageCount Number of pages available
 * @property evaluationTotals A collection of entities that contains number of reviews categorised by its evaluation
 * @property evaluationDetailTotals A collection of entities that contains number of reviews categorised by its evaluation detail
 */
@Parcelize
data class ReviewListV2InfoDataSummary(

    /**
     * Total number of reviews
     */
    @Json(name = "total")
    val total: Int? = null,

    /**
     * Page number
     */
    @Json(name = "page")
    val page: Int? = null,

    /**
     * Number of reviews per page
     */
    @Json(name = "hits")
    val hits: Int? = null,

    /**
     * Shop ID
     */
    @Json(name = "shopId")
    val shopId: Int? = null,

    /**
     * Item ID
     */
    @Json(name = "itemId")
    val itemId: Int? = null,

    /**
     * Item price
     */
    @Json(name = "itemPrice")
    val itemPrice: Double? = null,

    /**
     * Price range flag
     */
    @Json(name = "hasPriceRange")
    val hasPriceRange: Boolean? = null,

    /**
     * Free shipping flag
     */
    @Json(name = "isFreeShipping")
    val isFreeShipping: Boolean? = null,

    /**
     * Item image URL
     */
    @Json(name = "imageUrl")
    val imageUrl: String? = null,

    /**
     * Item name
     */
    @Json(name = "itemName")
    val itemName: String? = null,

    /**
     * Number of pages available
     */
    @Json(name = "pageCount")
    val pageCount: Int? = null,

    /**
     * A collection of entities that contains number of reviews categorised by its evaluation
     */
    @Json(name = "evaluationTotals")
    val evaluationTotals: List<ReviewListInfoDataSummaryEvaluationTotals>? = null,

    /**
     * A collection of entities that contains number of reviews categorised by its evaluation detail
     */
    @Json(name = "evaluationDetailTotals")
    val evaluationDetailTotals: List<ReviewListInfoDataSummaryEvaluationDetailTotals>? = null
) : Parcelable
