/*
 * Wraps a payload and an error, both nullable and null by default, so callers check each rather
 * than assume either is set.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemBookmarkGetListInfo(
    @Json(name = "data") val data: ItemBookmarkGetListInfoData? = null,
    @Json(name = "error") val error: ErrorResponseCodeMessage? = null,
) : Parcelable
