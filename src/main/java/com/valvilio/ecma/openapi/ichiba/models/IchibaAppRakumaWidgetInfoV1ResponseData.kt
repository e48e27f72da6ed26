package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null, so a missing number stays null rather than zero; check before
 * arithmetic.
 */
@Parcelize
data class IchibaAppRakumaWidgetInfoV1ResponseData(

    @ApiFieldName(name = "statusCode")
    val statusCode: Int? = null,

    @ApiFieldName(name = "title")
    val title: String? = null,

    @ApiFieldName(name = "link")
    val link: String? = null,

    @ApiFieldName(name = "widgetPattern")
    val widgetPattern: Int? = null,

    @ApiFieldName(name = "borderPrice")
    val borderPrice: Int? = null,

    @ApiFieldName(name = "productCount")
    val productCount: Int? = null,

    ) : Parcelable
