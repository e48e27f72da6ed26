/*
 * Holds a recommended-ad response body parsed by Moshi, with status, count and ad list, each null
 * when its JSON key is absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so the list's element type must also be parcelable.
 */
@Parcelize
data class RecommendedAdInfoResponseBodyData2(
    @Json(name = "status") val status: Int? = null,
    @Json(name = "num") val num: Int? = null,
    @Json(name = "adList") val adList: List<RecommendedAdInfoResponseAdList>? = null
) : Parcelable
