/*
 * Models a response body that Moshi reads from the JSON keys "data" and "error"; a missing key
 * leaves that property null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class BuyAgainRecommendInfoResponseBody1(

    @Json(name = "data")
    val `data`: BuyAgainRecommendInfoData1? = null, 

    @Json(name = "error")
    val `error`: ErrorResponseCodeMessage? = null

) : Parcelable
