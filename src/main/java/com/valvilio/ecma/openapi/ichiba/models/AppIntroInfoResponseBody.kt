package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Data and error are independent nullables. Nothing prevents both, or neither, being set.
 */
@Parcelize
data class AppIntroInfoResponseBody (
    @ApiFieldName(name = "data") val data: AppIntroInfoData? = null,
    @ApiFieldName(name = "error") val error: ErrorResponseCodeMessage? = null
) : Parcelable
