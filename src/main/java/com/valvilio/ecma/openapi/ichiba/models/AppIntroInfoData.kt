package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field is a nullable string defaulting to null, so readers must handle any of them being
 * absent.
 */
@Parcelize
data class AppIntroInfoData (
    @ApiFieldName(name = "alt") val alt: kotlin.String? = null,
    @ApiFieldName(name = "dlurl") val dlurl: kotlin.String? = null,
    @ApiFieldName(name = "event") val event: kotlin.String? = null,
    @ApiFieldName(name = "img") val img: kotlin.String? = null,
    @ApiFieldName(name = "name") val name: kotlin.String? = null,
    @ApiFieldName(name = "pkg") val pkg: kotlin.String? = null,
    @ApiFieldName(name = "wurl") val wurl: kotlin.String? = null
) : Parcelable
