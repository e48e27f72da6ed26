package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * JSON definition of the rakumaWidgetInfo feature
 *
 * @property rakumaWidgetInfo Include and Exclude parameters
 */
@Parcelize
public data class RakumaWidgetInfoV1RequestParamObject(

    @Json(name = "rakumaWidgetInfo")
    public val rakumaWidgetInfo: RakumaWidgetInfoV1RequestParams? = null
) : Parcelable
