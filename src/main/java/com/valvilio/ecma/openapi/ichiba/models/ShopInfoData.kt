package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
public data class ShopInfoData(
    @ApiFieldName(name="shopName") val shopName: String? = null,
    @ApiFieldName(name="shopId") val shopId: Int? = null,
    @ApiFieldName(name="shopUrl") val shopUrl: String? = null,
    @ApiFieldName(name="shopCode") val shopCode: String? = null,
    @ApiFieldName(name="is39Shop") val is39Shop: Boolean? = null,
    @ApiFieldName(name="signboardUrl") val signboardUrl: String? = null,
    @ApiFieldName(name="shopPoint") val shopPoint: List<ShopInfoDataShopPoint>? = null,
    @ApiFieldName(name="shopAnnouncement") val shopAnnouncement: ShopInfoDataShopAnnouncement? = null,
    @ApiFieldName(name="shopReview") val shopReview: ShopInfoDataShopReview? = null
): Parcelable
