/*
 * Has the same fields as the unversioned model, keeping a separate V3 type with identical JSON
 * keys.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class StaticContentsbenefitsStatusHomeScreenV3(
    @Json(name = "content")
    public val content: String? = null,
    @Json(name = "contentName")
    public val contentName: String? = null,
) : Parcelable
