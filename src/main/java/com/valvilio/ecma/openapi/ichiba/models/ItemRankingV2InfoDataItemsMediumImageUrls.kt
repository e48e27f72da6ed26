package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 *
 *
 * @param imageUrl 商品画像URL [128px*128px]
 */
@Parcelize
data class ItemRankingV2InfoDataItemsMediumImageUrls (

    @Json(name = "imageUrl")
    val imageUrl: kotlin.String? = null
) : Parcelable
