/*
 * Holds a piece of content and its name as nullable strings, parcelable between Android
 * components.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class StaticContentsbenefitsStatusHomeScreen(
    @Json(name = "content")
    public val content: String? = null,
    @Json(name = "contentName")
    public val contentName: String? = null,
) : Parcelable
