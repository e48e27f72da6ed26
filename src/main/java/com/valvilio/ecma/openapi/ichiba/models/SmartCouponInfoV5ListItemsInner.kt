package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so an instance can be built with no arguments and
 * any field may be absent. Callers must null-check each one, including both times and
 * hasPriceRange. Parcelize writes the constructor properties to the Parcel; OffsetDateTime is
 * written through Java serialization.
 */
@Parcelize
data class SmartCouponInfoV5ListItemsInner(
    @unnamed.ApiFieldName(name = "discountAmount")
    val discountAmount: Double? = null,
    @unnamed.ApiFieldName(name = "discountType")
    val discountType: Int? = null,
    @unnamed.ApiFieldName(name = "endTime")
    val endTime: OffsetDateTime? = null,
    @unnamed.ApiFieldName(name = "itemId")
    val itemId: Long? = null,
    @unnamed.ApiFieldName(name = "itemImageUrl")
    val itemImageUrl: String? = null,
    @unnamed.ApiFieldName(name = "itemName")
    val itemName: String? = null,
    @unnamed.ApiFieldName(name = "itemPrice")
    val itemPrice: Double? = null,
    @unnamed.ApiFieldName(name = "itemUrl")
    val itemUrl: String? = null,
    @unnamed.ApiFieldName(name = "scClid")
    val scClid: String? = null,
    @unnamed.ApiFieldName(name = "scMcid")
    val scMcid: Long? = null,
    @unnamed.ApiFieldName(name = "scPgid")
    val scPgid: Int? = null,
    @unnamed.ApiFieldName(name = "shopId")
    val shopId: Int? = null,
    @unnamed.ApiFieldName(name = "shopMngId")
    val shopMngId: String? = null,
    @unnamed.ApiFieldName(name = "scSid")
    val scSid: String? = null,
    @unnamed.ApiFieldName(name = "scWcid")
    val scWcid: String? = null,
    @unnamed.ApiFieldName(name = "shopName")
    val shopName: String? = null,
    @unnamed.ApiFieldName(name = "startTime")
    val startTime: OffsetDateTime? = null,
    @unnamed.ApiFieldName(name = "vid")
    val vid: String? = null,
    @unnamed.ApiFieldName(name = "hasPriceRange")
    val hasPriceRange: Boolean? = null
) : Parcelable
