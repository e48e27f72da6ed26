/*
 * Moshi reads "status", "num" and "adList" into this Parcelable, and each stays null when its key
 * is absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class RecommendedAdInfoResponseBodyData(

    @Json(name = "status")
    val status: Int? = null,

    @Json(name = "num")
    val num: Int? = null,

    @Json(name = "adList")
    val adList: List<RecommendedAdInfoResponseAdList>? = null
) : Parcelable
