package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both values are nullable strings, so parse them before any numeric comparison.
 */
@Parcelize
data class ReviewListInfoDataSummaryEvaluationDetailTotals(
    @ApiFieldName(name = "detailNumber")
    val detailNumber: String? = null,
    @ApiFieldName(name = "avg")
    val avg: String? = null,
): Parcelable
