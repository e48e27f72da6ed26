/*
 * Wraps a shop review list response in nullable data and error parts.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Either part stays null when its JSON key is absent.
 */
@Parcelize
data class ShopReviewListInfoResponseBody (
    @Json(name = "data")
    val data: ShopReviewListInfoData? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
): Parcelable
