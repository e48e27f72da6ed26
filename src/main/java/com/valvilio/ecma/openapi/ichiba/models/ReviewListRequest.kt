/*
 * Holds the top-level review-list request body, split into a common part and a features part, each
 * optional.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ReviewListRequest(
    @Json(name = "common")
    val common: ReviewListRequestCommon? = null,
    @Json(name = "features")
    val features: ReviewListRequestFeatures? = null,
) : Parcelable
