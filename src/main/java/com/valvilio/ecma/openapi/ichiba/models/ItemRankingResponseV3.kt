/*
 * Has the same shape as the V2 ranking reply, but body holds an ItemRankingResponseBodyV3; status
 * is non-null, and body defaults to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemRankingResponseV3(
    @Json(name = "status") val status: String,

    @Json(name = "body") val body: ItemRankingResponseBodyV3? = null

) : Parcelable
