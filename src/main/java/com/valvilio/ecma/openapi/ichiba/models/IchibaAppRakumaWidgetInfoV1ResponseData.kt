/*
 * Flat widget data model: every field is nullable with a null default, so a partial JSON object
 * still yields an instance with the missing fields left null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Being a data class, it gets value equality, copy and componentN over these six fields in
 * declaration order.
 */
@Parcelize
data class IchibaAppRakumaWidgetInfoV1ResponseData(

    @Json(name = "statusCode")
    val statusCode: Int? = null,

    @Json(name = "title")
    val title: String? = null,

    @Json(name = "link")
    val link: String? = null,

    @Json(name = "widgetPattern")
    val widgetPattern: Int? = null,

    @Json(name = "borderPrice")
    val borderPrice: Int? = null,

    @Json(name = "productCount")
    val productCount: Int? = null,

    ) : Parcelable
