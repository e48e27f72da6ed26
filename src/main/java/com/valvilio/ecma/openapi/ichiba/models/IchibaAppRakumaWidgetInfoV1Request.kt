/*
 * Request model with two optional parameter objects, common and features, each mapped by Moshi to
 * its own JSON key.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class IchibaAppRakumaWidgetInfoV1Request(

    @Json(name = "common")
    val common: RakumaWidgetInfoV1CommonRequestParamObject? = null,

    @Json(name = "features")
    val features: RakumaWidgetInfoV1RequestParamObject? = null,

) : Parcelable
