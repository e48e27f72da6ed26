/*
 * Holds two optional integers, number and userEvaluationDetail, read from JSON keys of the same
 * names; both default to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ReviewListInfoDataEvaluationDetails(
    @Json(name = "number")
    val number: Int? = null,
    @Json(name = "userEvaluationDetail")
    val userEvaluationDetail: Int? = null
) : Parcelable
