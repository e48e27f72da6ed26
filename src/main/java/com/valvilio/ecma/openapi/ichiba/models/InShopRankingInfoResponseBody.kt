package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Nothing ties data to error: both, either or neither may be null.
 */
@Parcelize
data class InShopRankingInfoResponseBody(
    @ApiFieldName(name = "data") val data: InShopRankingInfoData? = null,
    @ApiFieldName(name = "error") val error: ErrorResponseCodeMessage? = null
) : Parcelable
