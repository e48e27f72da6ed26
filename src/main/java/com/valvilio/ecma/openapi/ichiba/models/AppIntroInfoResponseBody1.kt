package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Same fields as AppIntroInfoResponseBody, but a separate type, so instances don't interchange.
 */
@Parcelize
data class AppIntroInfoResponseBody1 (
    @ApiFieldName(name = "data") val data: AppIntroInfoData? = null,
    @ApiFieldName(name = "error") val error: ErrorResponseCodeMessage? = null
) : Parcelable
