/*
 * Pairs a detail number with its average, both kept as text, as elements of the summary's
 * evaluationDetailTotals list.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * avg is a String, so callers must parse it and handle null or non-numeric text before doing
 * arithmetic.
 */
@Parcelize
data class ReviewListInfoDataSummaryEvaluationDetailTotals(
    @Json(name = "detailNumber")
    val detailNumber: String? = null,
    @Json(name = "avg")
    val avg: String? = null,
): Parcelable
