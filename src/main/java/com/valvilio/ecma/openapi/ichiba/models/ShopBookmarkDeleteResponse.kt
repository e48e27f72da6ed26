/*
 * Models a reply with a required "status" string and an optional "body" whose constructor default
 * is null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ShopBookmarkDeleteResponse(
    @Json(name = "status") val status: String,
    @Json(name = "body") val body: ShopBookmarkDeleteResponseBody? = null,
) : Parcelable
