/*
 * Holds a shop bookmark list reply as an optional status and body that Moshi reads from JSON.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Both fields default to null, so a reply missing either key still builds an instance.
 */
@Parcelize
data class ShopBookmarkListResponse(
        @Json(name="status") val status: String? = null,

        @Json(name="body") val body: ShopBookmarkListBody? = null,
) : Parcelable
