package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * @property include means Include parameters to search
 * @property exclude means Exclude parameters to search
 */
@Parcelize
public data class RakumaWidgetInfoV1CommonRequestParamObject(

    @Json(name = "include")
    public val include: List<String>? = null,

    @Json(name = "exclude")
    public val exclude: List<String>? = null
) : Parcelable
