package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Nothing here enforces that exactly one of data and error is set.
 */
@Parcelize
data class RecommendedItemInfov5ResponseBody(
    @ApiFieldName(name = "data") val data: RecommendedItemInfov5Data? = null, 
    @ApiFieldName(name = "error") val error: ErrorResponseCodeMessage? = null
) : Parcelable
