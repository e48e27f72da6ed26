package com.valvilio.ecma.openapi.ichiba.models

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both data and error default to null, so either may be absent.
 */
@Parcelize
public data class KujiInfoResponseBody1(
    @ApiFieldName(name = "data") val `data`: KujiInfoData1? = null,
    @ApiFieldName(name = "error") val error: ErrorResponseCodeMessage? = null
) : Parcelable
