/*
 * Wraps a category tree reply: Moshi maps the data and error keys, and either one stays null when
 * missing.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

@Parcelize
data class CategoryTreeInfoResponseBody(
    @Json(name = "data")
    val `data`: CategoryTreeInfoData? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
