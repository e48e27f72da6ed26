/*
 * Carries two optional string lists under the JSON keys include and exclude for the request's
 * common section.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * A null list and an empty list stay distinct values here.
 */
@Parcelize
data class ItemBookmarkDeleteListRequestCommon(
    @Json(name = "include")
    val include: List<String>? = null,
    @Json(name = "exclude")
    val exclude: List<String>? = null,
) : Parcelable
