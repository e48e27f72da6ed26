package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

/** Response for Review List */
@Parcelize
data class ReviewListResponse(
    @Json(name = "status") val status: String,
    @Json(name = "body") val body: ReviewListResponseBody? = null
) : Parcelable
