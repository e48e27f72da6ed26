package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field may be null, and nothing here checks that num matches adList's size.
 */
@Parcelize
data class RecommendedAdInfoResponseBodyData(

    @ApiFieldName(name = "status")
    val status: Int? = null,

    @ApiFieldName(name = "num")
    val num: Int? = null,

    @ApiFieldName(name = "adList")
    val adList: List<RecommendedAdInfoResponseAdList>? = null
) : Parcelable
