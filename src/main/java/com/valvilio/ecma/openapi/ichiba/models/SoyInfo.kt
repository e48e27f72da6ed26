/*
 * Pairs a url with a title as nullable strings, both defaulting to null when absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
public data class SoyInfo(
    @Json(name = "url")
    public val url: String? = null,
    @Json(name = "title")
    public val title: String? = null,
) : Parcelable
