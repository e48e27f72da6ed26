package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * An ItemBookmarkListV2Response
 * object is made up of two objects: `getStatus()` and
 * `getBody()`. The `getStatus()` value is required;
 * the `getBody()` object is optional.
 */
@Parcelize
data class ItemBookmarkListV2Response(
    @Json(
        name = "status",
    )
    val status: String,
    @Json(
        name = "body",
    )
    val body: ItemBookmarkListV2ResponseBody? = null,
) : Parcelable
