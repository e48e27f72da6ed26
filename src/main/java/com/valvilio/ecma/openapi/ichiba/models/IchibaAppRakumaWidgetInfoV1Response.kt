/*
 * Response envelope: status is non-null without a default, so every instance has one, while body
 * falls back to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class IchibaAppRakumaWidgetInfoV1Response(

    @Json(name = "status")
    val status: String,

    @Json(name = "body")
    val body: IchibaAppRakumaWidgetInfoV1ResponseBody? = null,

) : Parcelable
