/*
 * Groups one review summary with a list of reviews; a null list and an empty list stay distinct.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ReviewListInfoData(
    @Json(name = "summary")
    val summary: ReviewListInfoDataSummary? = null,
    @Json(name = "reviews")
    val reviews: List<ReviewListInfoDataReviews>? = null
) : Parcelable
