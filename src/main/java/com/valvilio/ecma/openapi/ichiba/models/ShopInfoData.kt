/*
 * Holds one shop's details, read from JSON through Moshi's @Json key names and made Parcelable so
 * Android can pass it between components, with nested point, announcement and review objects.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so readers must null-check each field,
 * including the nested list and objects.
 */
@Parcelize
public data class ShopInfoData(
    @Json(name="shopName") val shopName: String? = null,
    @Json(name="shopId") val shopId: Int? = null,
    @Json(name="shopUrl") val shopUrl: String? = null,
    @Json(name="shopCode") val shopCode: String? = null,
    @Json(name="is39Shop") val is39Shop: Boolean? = null,
    @Json(name="signboardUrl") val signboardUrl: String? = null,
    @Json(name="shopPoint") val shopPoint: List<ShopInfoDataShopPoint>? = null,
    @Json(name="shopAnnouncement") val shopAnnouncement: ShopInfoDataShopAnnouncement? = null,
    @Json(name="shopReview") val shopReview: ShopInfoDataShopReview? = null
): Parcelable
