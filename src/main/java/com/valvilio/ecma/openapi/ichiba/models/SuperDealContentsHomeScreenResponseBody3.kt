package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Neither field is required, so callers must handle data and error both absent.
 */
@Parcelize
data class SuperDealContentsHomeScreenResponseBody3(

    @ApiFieldName(name = "data")
    val data: SuperDealContentsHomeScreenInfoData? = null,
    @ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null
) : Parcelable
