package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields default to null, so an instance still builds when the response omits either key.
 */
@Parcelize
data class IchibaAppRakumaWidgetInfoV1ResponseInfo(

    @ApiFieldName(name = "data")
    val data: IchibaAppRakumaWidgetInfoV1ResponseData? = null,

    @ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null

) : Parcelable
