package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * All fields default to null, so neither data nor error is guaranteed present.
 */
@Parcelize
data class BannerRecommendResponseBody2(

    @ApiFieldName(name = "data")
    val `data`: BannerRecommendData2? = null,

    @ApiFieldName(name = "error")
    val error: ErrorResponseCodeMessage? = null

) : Parcelable
