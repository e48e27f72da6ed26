package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields default to null, so an instance can be built with no arguments.
 */
@Parcelize
public data class IchibaAppHomeScreenRequestCommonParams(
    @ApiFieldName(name = "deviceType")
    public val deviceType: String? = null,
    @ApiFieldName(name = "templateName")
    public val templateName: String? = null
) : Parcelable
