package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
public data class DiscoveryInfoDataSections(
    @ApiFieldName(name = "title")
    public val title: String? = null,
    @ApiFieldName(name = "layout")
    public val layout: String? = null,
    @ApiFieldName(name = "source")
    public val source: String? = null,
    @ApiFieldName(name = "items")
    public val items: List<DiscoveryInfoDataItems>? = null,
    @ApiFieldName(name = "error")
    public val error: ErrorResponseCodeMessage? = null,
    @ApiFieldName(name = "result")
    public val result: DiscoveryInfoDataResult? = null,
    @ApiFieldName(name = "rowCount")
    public val rowCount: Int? = null,
) : Parcelable
