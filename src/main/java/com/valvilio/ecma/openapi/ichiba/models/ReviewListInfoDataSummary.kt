/*
 * Holds the summary block of a review list, read from JSON by Moshi through the @Json key names
 * and passed between Android components as a Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Each property is nullable with a default of null, so a key missing from the payload leaves that
 * property null, and both nested lists may be null rather than empty.
 */
@Parcelize
data class ReviewListInfoDataSummary(
    @Json(name = "total")
    val total: Int? = null,
    @Json(name = "page")
    val page: Int? = null,
    @Json(name = "hits")
    val hits: Int? = null,
    @Json(name = "shopId")
    val shopId: Int? = null,
    @Json(name = "itemId")
    val itemId: Int? = null,
    @Json(name = "pageCount")
    val pageCount: Int? = null,
    @Json(name = "evaluationTotals")
    val evaluationTotals: List<ReviewListInfoDataSummaryEvaluationTotals>? = null,
    @Json(name = "evaluationDetailTotals")
    val evaluationDetailTotals: List<ReviewListInfoDataSummaryEvaluationDetailTotals>? = null,
): Parcelable
