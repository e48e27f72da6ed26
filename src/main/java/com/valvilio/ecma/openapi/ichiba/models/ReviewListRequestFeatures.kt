/*
 * Wraps the review-list settings under the JSON key reviewListInfo, which is null when absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ReviewListRequestFeatures(
    @Json(name = "reviewListInfo")
    val reviewListInfo: ReviewListRequestFeaturesReviewListInfo? = null,
) : Parcelable
