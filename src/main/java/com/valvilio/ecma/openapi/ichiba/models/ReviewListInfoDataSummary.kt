package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class ReviewListInfoDataSummary(
    @ApiFieldName(name = "total")
    val total: Int? = null,
    @ApiFieldName(name = "page")
    val page: Int? = null,
    @ApiFieldName(name = "hits")
    val hits: Int? = null,
    @ApiFieldName(name = "shopId")
    val shopId: Int? = null,
    @ApiFieldName(name = "itemId")
    val itemId: Int? = null,
    @ApiFieldName(name = "pageCount")
    val pageCount: Int? = null,
    @ApiFieldName(name = "evaluationTotals")
    val evaluationTotals: List<ReviewListInfoDataSummaryEvaluationTotals>? = null,
    @ApiFieldName(name = "evaluationDetailTotals")
    val evaluationDetailTotals: List<ReviewListInfoDataSummaryEvaluationDetailTotals>? = null,
): Parcelable
