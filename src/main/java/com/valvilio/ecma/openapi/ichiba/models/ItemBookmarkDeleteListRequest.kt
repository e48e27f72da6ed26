/*
 * Builds the top-level request body from a common section and a features section, both optional.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Each section defaults to null, so calling with no arguments yields a request with neither
 * section set.
 */
@Parcelize
data class ItemBookmarkDeleteListRequest(
    @Json(name = "common")
    val common: ItemBookmarkDeleteListRequestCommon? = null,
    @Json(name = "features")
    val features: ItemBookmarkDeleteListRequestFeatures? = null,
) : Parcelable
