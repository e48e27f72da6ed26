package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * @param shopId 店舗ID
 */
@Parcelize
data class ShopTopScreenRequestFeaturesShopStatusInfoParams(

    /* 店舗ID */
    @Json(name = "shopId")
    val shopId: Int? = null
) : Parcelable
