package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Common include and exclude fields of the request.
 */
@Parcelize
public data class ShopBookmarkAddRequestCommon(
    @Json(name = "include") public val `include`: List<String>? = null,
    @Json(name = "exclude") public val exclude: List<String>? = null,
) : Parcelable
