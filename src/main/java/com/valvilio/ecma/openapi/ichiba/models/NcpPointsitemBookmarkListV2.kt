package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * All fields default to null, so an absent value stays null, not zero; check before doing
 * arithmetic.
 */
@Parcelize
data class NcpPointsitemBookmarkListV2(

    /* 商品ポイント */
    @ApiFieldName(name = "itemPointValue")
    val itemPointValue: Float? = null,

    /* 商品ポイント倍率 */
    @ApiFieldName(name = "itemPointRate")
    val itemPointRate: Float? = null,

    @ApiFieldName(name = "itemPointExtraRate")
    val itemPointExtraRate: Float? = null,

    @ApiFieldName(name = "itemPointBackRate")
    val itemPointBackRate: Float? = null,

) : Parcelable
