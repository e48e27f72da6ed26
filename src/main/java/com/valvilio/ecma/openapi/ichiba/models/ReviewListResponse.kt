package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json as ApiFieldName

/** Response for Review List */
@Parcelize
data class ReviewListResponse(
    @ApiFieldName(name = "status") val status: String,
    @ApiFieldName(name = "body") val body: ReviewListResponseBody? = null
) : Parcelable
