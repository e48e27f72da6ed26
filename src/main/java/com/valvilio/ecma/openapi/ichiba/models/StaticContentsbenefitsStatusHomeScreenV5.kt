/*
 * Carries one piece of content text and its name, read from the JSON keys "content" and
 * "contentName"; both default to null and can be passed as a Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class StaticContentsbenefitsStatusHomeScreenV5(
    @Json(name = "content") val content: String? = null,
    /** Name of the content. */
    @Json(name = "contentName") val contentName: String? = null,
) : Parcelable
