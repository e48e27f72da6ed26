package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both parts default to null, so a request may carry neither.
 */
@Parcelize
data class IchibaAppRakumaWidgetInfoV1Request(

    @ApiFieldName(name = "common")
    val common: RakumaWidgetInfoV1CommonRequestParamObject? = null,

    @ApiFieldName(name = "features")
    val features: RakumaWidgetInfoV1RequestParamObject? = null,

) : Parcelable
