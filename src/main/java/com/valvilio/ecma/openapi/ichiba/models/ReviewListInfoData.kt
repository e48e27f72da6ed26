package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * A null reviews list is distinct from an empty one; check both.
 */
@Parcelize
data class ReviewListInfoData(
    @ApiFieldName(name = "summary")
    val summary: ReviewListInfoDataSummary? = null,
    @ApiFieldName(name = "reviews")
    val reviews: List<ReviewListInfoDataReviews>? = null
) : Parcelable
