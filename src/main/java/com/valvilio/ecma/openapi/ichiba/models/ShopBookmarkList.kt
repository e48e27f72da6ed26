package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

/**
 * One bookmarked shop. The last four fields default to null, so they can be left out when
 * constructing it. `39shopFlag` needs backticks because it begins with a digit; @Json keeps
 * the field name.
 */
@Parcelize
data class ShopBookmarkList(
    @com.squareup.moshi.Json(name = "id")
    val id: Int,

    @com.squareup.moshi.Json(name = "shopId")
    val shopId: Int,

    @com.squareup.moshi.Json(name = "shopName")
    val shopName: String,

    @com.squareup.moshi.Json(name = "shopImage")
    val shopImage: String,

    @com.squareup.moshi.Json(name = "shopUrl")
    val shopUrl: String,

    @com.squareup.moshi.Json(name = "registerTime")
    val registerTime: OffsetDateTime,

    @com.squareup.moshi.Json(name = "reviewCount")
    val reviewCount: Int,

    @com.squareup.moshi.Json(name = "reviewRating")
    val reviewRating: Double,

    @com.squareup.moshi.Json(name = "39shopFlag")
    val `39shopFlag`: Boolean? = null,

    @com.squareup.moshi.Json(name = "shopPointInfoList")
    val shopPointInfoList: List<ShopPointInfoList>? = null,

    @com.squareup.moshi.Json(name = "coupons")
    val coupons: List<IchibaCoupon>? = null,

    @com.squareup.moshi.Json(name = "soyInfo")
    val soyInfo: SoyInfo? = null
) : Parcelable
