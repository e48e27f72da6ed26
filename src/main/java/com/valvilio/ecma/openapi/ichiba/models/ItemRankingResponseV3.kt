package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Same shape as the V2 response. Only the body type differs; body may still be null.
 */
@Parcelize
data class ItemRankingResponseV3(
    @ApiFieldName(name = "status") val status: String,

    @ApiFieldName(name = "body") val body: ItemRankingResponseBodyV3? = null

) : Parcelable
