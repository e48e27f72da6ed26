package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * @property include means Include parameters to search
 * @property exclude means Exclude parameters to search
 */
@Parcelize
public data class RakumaWidgetInfoV1CommonRequestParamObject(

    @ApiFieldName(name = "include")
    public val include: List<String>? = null,

    @ApiFieldName(name = "exclude")
    public val exclude: List<String>? = null
) : Parcelable
