/*
 * Holds the optional review list info inside a review list response, mapped from JSON and
 * parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

@Parcelize
data class ReviewListV2ResponseBody(

    @Json(name = "reviewListInfo")
    val reviewListInfo: ReviewListV2Info? = null
) : Parcelable
