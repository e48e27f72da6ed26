package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * All three fields default to null, so callers must handle any of them being absent.
 */
@Parcelize
data class ImageAdListSuperDealContentsHomeScreen(
    @ApiFieldName(name = "value") val value: String? = null,
    @ApiFieldName(name = "url") val url: String? = null,
    @ApiFieldName(name = "alt") val alt: String? = null
) : Parcelable
