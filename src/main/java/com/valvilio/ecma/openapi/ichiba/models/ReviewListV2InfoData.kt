package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Data Class for data(ReviewListV[2]Info)
 * @property [summary] Object of type [ReviewListV2InfoDataSummary]
 * @property [reviews] List of [ReviewListV2InfoDataReviews]
 **/
@Parcelize
data class ReviewListV2InfoData(
    @Json(name = "summary")
    val summary: ReviewListV2InfoDataSummary? = null,
    @Json(name = "reviews")
    val reviews: List<ReviewListV2InfoDataReviews>? = null
) : Parcelable
