package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json as ApiFieldName

/**
 * Holds only reviewListInfo, which defaults to null when absent.
 */
@Parcelize
data class ReviewListResponseBody(
    @ApiFieldName(name = "reviewListInfo") val reviewListInfo: ReviewListInfo? = null
) : Parcelable
