package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Data, error or both may be null; check each before use.
 */
@Parcelize
data class ShopStatusInfoResponseBody (
    @ApiFieldName(name = "data")
    val data: ShopStatusInfoData? = null,
    @ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null
): Parcelable
