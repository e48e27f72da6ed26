/*
 * One section of a decoded discovery response: title, layout and source strings, its items, an
 * optional error or result, and a row count.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every property defaults to null, so JSON missing any key still decodes, and an absent rowCount
 * stays null rather than zero.
 */
@Parcelize
public data class DiscoveryInfoDataSections(
    @Json(name = "title")
    public val title: String? = null,
    @Json(name = "layout")
    public val layout: String? = null,
    @Json(name = "source")
    public val source: String? = null,
    @Json(name = "items")
    public val items: List<DiscoveryInfoDataItems>? = null,
    @Json(name = "error")
    public val error: ErrorResponseCodeMessage? = null,
    @Json(name = "result")
    public val result: DiscoveryInfoDataResult? = null,
    @Json(name = "rowCount")
    public val rowCount: Int? = null,
) : Parcelable
