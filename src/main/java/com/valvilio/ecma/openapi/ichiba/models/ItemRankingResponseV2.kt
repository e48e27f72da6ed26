package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * status is required, but body defaults to null, so readers must handle a response without a body.
 */
@Parcelize
data class ItemRankingResponseV2(
    @ApiFieldName(name = "status") val status: String,

    @ApiFieldName(name = "body") val body: ItemRankingResponseBodyV2? = null

) : Parcelable
