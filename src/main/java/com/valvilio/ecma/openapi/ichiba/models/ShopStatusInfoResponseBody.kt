/*
 * Wraps a shop status response in nullable data and error parts, decoded by Moshi.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Either part stays null when its key is absent.
 */
@Parcelize
data class ShopStatusInfoResponseBody (
    @Json(name = "data")
    val data: ShopStatusInfoData? = null,
    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null
): Parcelable
