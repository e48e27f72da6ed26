/*
 * Request body with optional common and features sections, mapped to the JSON keys of the same
 * names.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize generates writeToParcel and a CREATOR, so the request can be put into a Bundle or
 * Intent.
 */
@Parcelize
data class ItemBookmarkListV2Request(
    @Json(
        name = "common",
    )
    val common: ItemBookmarkListRequestCommon? = null,
    @Json(
        name = "features",
    )
    val features: ItemBookmarkListRequestFeatures? = null,
) : Parcelable
