/*
 * Models a basket wrapper reply from JSON: a required status string and an optional body that
 * defaults to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BasketWrapperResponse(
    /** レスポンス時のカート情報取得可否 */
    @Json(name = "status")
    val status: String,
    @Json(name = "body")
    val body: BasketWrapperResponseBody? = null,
) : Parcelable
