package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * alertType is an unchecked nullable Int. A missing deletable stays null rather than false, so
 * callers choose the default.
 */
@Parcelize
data class PurchaseHistoryInfoDataEmergency(
    @ApiFieldName(name = "alertType")
    val alertType: Int? = null,

    @ApiFieldName(name = "deletable")
    val deletable: Boolean? = null,

    @ApiFieldName(name = "mainText")
    val mainText: String? = null,

    @ApiFieldName(name = "mainUrl")
    val mainUrl: String? = null,

    @ApiFieldName(name = "linkText")
    val linkText: String? = null,

    @ApiFieldName(name = "linkUrl")
    val linkUrl: String? = null
) : Parcelable
