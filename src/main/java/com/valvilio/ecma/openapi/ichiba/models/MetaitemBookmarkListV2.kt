/*
 * Maps one JSON object onto two integers, a flag and two unparsed time strings.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Each field defaults to null, so keys absent from the JSON simply stay null.
 */
@Parcelize
data class MetaitemBookmarkListV2(
    @Json(name = "offset")
    val offset: Int? = null,
    @Json(name = "hits")
    val hits: Int? = null,
    @Json(name = "ss")
    val ss: Boolean? = null,
    @Json(name = "ssStartTime")
    val ssStartTime: String? = null,
    @Json(name = "ssEndTime")
    val ssEndTime: String? = null,
) : Parcelable
