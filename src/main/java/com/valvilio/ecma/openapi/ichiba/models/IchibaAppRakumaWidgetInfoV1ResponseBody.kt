/*
 * Holds the optional rakumaWidgetInfo object of the response body, which is null when no value is
 * supplied.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class IchibaAppRakumaWidgetInfoV1ResponseBody(

    @Json(name = "rakumaWidgetInfo")
    val rakumaWidgetInfo: IchibaAppRakumaWidgetInfoV1ResponseInfo? = null,

) : Parcelable
