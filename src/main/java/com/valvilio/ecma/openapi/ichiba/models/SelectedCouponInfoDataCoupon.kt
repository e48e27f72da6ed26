package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field is nullable and defaults to null, so a coupon built with no arguments is valid and
 * any field may be absent. The acquired, start and end values stay raw strings; nothing here
 * parses or validates them.
 */
@Parcelize
public data class SelectedCouponInfoDataCoupon(
    @ApiFieldName(name = "systemId")
    val systemId: Int? = null,
    @ApiFieldName(name = "serviceId")
    val serviceId: Int? = null,
    @ApiFieldName(name = "code")
    val code: String? = null,
    @ApiFieldName(name = "type")
    val type: Int? = null,
    @ApiFieldName(name = "memberCond")
    val memberCond: Int? = null,
    @ApiFieldName(name = "name")
    val name: String? = null,
    @ApiFieldName(name = "caption")
    val caption: String? = null,
    @ApiFieldName(name = "pcUrl")
    val pcUrl: String? = null,
    @ApiFieldName(name = "mbUrl")
    val mbUrl: String? = null,
    @ApiFieldName(name = "pageUrl")
    val pageUrl: String? = null,
    @ApiFieldName(name = "img")
    val img: String? = null,
    @ApiFieldName(name = "shop")
    val shop: SelectedCouponInfoDataCouponShop? = null,
    @ApiFieldName(name = "item")
    val item: SelectedCouponInfoDataCouponShop? = null,
    @ApiFieldName(name = "acquired")
    val acquired: String? = null,
    @ApiFieldName(name = "start")
    val start: String? = null,
    @ApiFieldName(name = "end")
    val end: String? = null,
    @ApiFieldName(name = "discount")
    val discount: SelectedCouponInfoDataCouponDiscount? = null
) : Parcelable
