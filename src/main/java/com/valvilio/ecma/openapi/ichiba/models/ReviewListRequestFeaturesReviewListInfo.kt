/*
 * Holds the review-list section: typed params plus section-level include and exclude lists.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * All fields default to null, so callers may omit any of them.
 */
@Parcelize
data class ReviewListRequestFeaturesReviewListInfo(
    @Json(name = "params")
    val params: ReviewListRequestFeaturesReviewListInfoParams? = null,
    @Json(name = "include")
    val include: List<String>? = null,
    @Json(name = "exclude")
    val exclude: List<String>? = null,
) : Parcelable
