package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields default to null, so callers must check each separately.
 */
@Parcelize
data class KujiInfoResponseBody(
    @ApiFieldName(name="data")
    val data: KujiInfoData? = null,
    @ApiFieldName(name="error")
    val error: ErrorResponseCodeMessage? = null
): Parcelable
