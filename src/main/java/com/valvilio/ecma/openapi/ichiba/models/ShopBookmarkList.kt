package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

/**
 * One bookmarked shop. The last four fields default to null, so they can be left out when
 * constructing it. `39shopFlag` needs backticks because it begins with a digit; ApiFieldName keeps
 * the field name.
 */
@Parcelize
data class ShopBookmarkList(
    @unnamed.ApiFieldName(name = "id")
    val id: Int,

    @unnamed.ApiFieldName(name = "shopId")
    val shopId: Int,

    @unnamed.ApiFieldName(name = "shopName")
    val shopName: String,

    @unnamed.ApiFieldName(name = "shopImage")
    val shopImage: String,

    @unnamed.ApiFieldName(name = "shopUrl")
    val shopUrl: String,

    @unnamed.ApiFieldName(name = "registerTime")
    val registerTime: OffsetDateTime,

    @unnamed.ApiFieldName(name = "reviewCount")
    val reviewCount: Int,

    @unnamed.ApiFieldName(name = "reviewRating")
    val reviewRating: Double,

    @unnamed.ApiFieldName(name = "39shopFlag")
    val `39shopFlag`: Boolean? = null,

    @unnamed.ApiFieldName(name = "shopPointInfoList")
    val shopPointInfoList: List<ShopPointInfoList>? = null,

    @unnamed.ApiFieldName(name = "coupons")
    val coupons: List<IchibaCoupon>? = null,

    @unnamed.ApiFieldName(name = "soyInfo")
    val soyInfo: SoyInfo? = null
) : Parcelable
