/*
 * Pairs an optional data payload with an optional error, read from the JSON keys data and error.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Both fields default to null, so a reader must check each one before use rather than assume
 * either is set.
 */
@Parcelize
data class ItemBookmarkListV2Info(
    @Json(
        name = "data",
    )
    val `data`: ItemBookmarkListV2InfoData? = null,
    @Json(
        name = "error",
    )
    val error: ErrorResponseCodeMessage? = null,
) : Parcelable
