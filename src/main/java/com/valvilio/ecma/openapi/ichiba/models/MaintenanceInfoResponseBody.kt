package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both fields default to null, so a body missing either key still builds; callers must handle data
 * and error both being null.
 */
@Parcelize
data class MaintenanceInfoResponseBody(
    @ApiFieldName(name = "data")
    val data: MaintenanceInfoData? = null,
    @ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
