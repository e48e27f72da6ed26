/*
 * Holds one coupon record that Moshi reads from JSON whose keys match the property names. Every
 * property is nullable and defaults to null, so a key missing from the payload leaves its property
 * null instead of failing. Both shop and item use the same shop type, and discount holds a nested
 * discount record. The acquired, start and end values stay raw strings, with no date parsing here.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize generates the Parcelable code from the constructor properties, so the nested shop and
 * discount types must be parcelable too.
 */
@Parcelize
public data class SelectedCouponInfoDataCoupon(
    @Json(name = "systemId")
    val systemId: Int? = null,
    @Json(name = "serviceId")
    val serviceId: Int? = null,
    @Json(name = "code")
    val code: String? = null,
    @Json(name = "type")
    val type: Int? = null,
    @Json(name = "memberCond")
    val memberCond: Int? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "caption")
    val caption: String? = null,
    @Json(name = "pcUrl")
    val pcUrl: String? = null,
    @Json(name = "mbUrl")
    val mbUrl: String? = null,
    @Json(name = "pageUrl")
    val pageUrl: String? = null,
    @Json(name = "img")
    val img: String? = null,
    @Json(name = "shop")
    val shop: SelectedCouponInfoDataCouponShop? = null,
    @Json(name = "item")
    val item: SelectedCouponInfoDataCouponShop? = null,
    @Json(name = "acquired")
    val acquired: String? = null,
    @Json(name = "start")
    val start: String? = null,
    @Json(name = "end")
    val end: String? = null,
    @Json(name = "discount")
    val discount: SelectedCouponInfoDataCouponDiscount? = null
) : Parcelable
