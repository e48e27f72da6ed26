/*
 * Wraps the optional reviewListInfo part of a review list response, which is null by default.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

@Parcelize
data class ReviewListResponseBody(
    @Json(name = "reviewListInfo") val reviewListInfo: ReviewListInfo? = null
) : Parcelable
