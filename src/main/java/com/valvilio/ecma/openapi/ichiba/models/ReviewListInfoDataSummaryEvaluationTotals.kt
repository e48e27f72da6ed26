/*
 * Pairs an evaluation number with a count, both nullable Ints, as elements of the summary's
 * evaluationTotals list.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ReviewListInfoDataSummaryEvaluationTotals(
    @Json(name = "evaluationNumber")
    val evaluationNumber: Int? = null,
    @Json(name = "count")
    val count: Int? = null,
): Parcelable
