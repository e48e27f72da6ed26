/*
 * Pairs an optional BuyAgainRecommendInfoData2 payload with an optional error, and @Parcelize lets
 * it be passed between Android components.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BuyAgainRecommendInfoResponseBody2(

    @Json(name = "data")
    val `data`: BuyAgainRecommendInfoData2? = null, 

    @Json(name = "error")
    val `error`: ErrorResponseCodeMessage? = null

) : Parcelable
