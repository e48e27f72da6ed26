/*
 * Moshi maps one response into an optional data payload and an optional error, each null when its
 * key is missing; Parcelize makes it Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class IchibaAppRakumaWidgetInfoV1ResponseInfo(

    @Json(name = "data")
    val data: IchibaAppRakumaWidgetInfoV1ResponseData? = null,

    @Json(name = "error")
    val error: ErrorResponseCodeMessage? = null

) : Parcelable
