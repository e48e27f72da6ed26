package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both data and error may be null; check each before use.
 */
@Parcelize
data class ShopReviewListInfoResponseBody (
    @ApiFieldName(name = "data")
    val data: ShopReviewListInfoData? = null,
    @ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null
): Parcelable
