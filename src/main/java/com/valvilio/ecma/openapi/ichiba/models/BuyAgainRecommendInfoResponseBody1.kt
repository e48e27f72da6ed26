package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Either, both or neither of data and error may be null, so callers check each.
 */
@Parcelize
data class BuyAgainRecommendInfoResponseBody1(

    @ApiFieldName(name = "data")
    val `data`: BuyAgainRecommendInfoData1? = null, 

    @ApiFieldName(name = "error")
    val `error`: ErrorResponseCodeMessage? = null

) : Parcelable
