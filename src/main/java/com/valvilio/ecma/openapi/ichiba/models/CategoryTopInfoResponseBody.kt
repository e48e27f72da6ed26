/*
 * Wraps a category top info reply body, holding a data part and an error part.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Neither field is required, so both may be null together; check each before use.
 */
@Parcelize
data class CategoryTopInfoResponseBody(
    @Json(name = "data")
    val data: CategoryTopInfoData? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null,
) : Parcelable
