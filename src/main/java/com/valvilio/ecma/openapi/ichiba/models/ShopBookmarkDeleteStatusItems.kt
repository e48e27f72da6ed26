/*
 * Pairs a required integer "code" with a required "message" string, both mapped by Moshi, and is
 * parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShopBookmarkDeleteStatusItems(
    @Json(name = "code") val code: Int,
    @Json(name = "message") val message: String,
) : Parcelable
