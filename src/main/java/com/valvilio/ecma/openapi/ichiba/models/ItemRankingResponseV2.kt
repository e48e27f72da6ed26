/*
 * Holds a ranking reply whose JSON keys status and body are mapped by Moshi, and is Parcelable;
 * status is non-null, and body defaults to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class ItemRankingResponseV2(
    @Json(name = "status") val status: String,

    @Json(name = "body") val body: ItemRankingResponseBodyV2? = null

) : Parcelable
