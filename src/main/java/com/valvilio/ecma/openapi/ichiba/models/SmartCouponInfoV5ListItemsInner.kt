/*
 * Holds one coupon item entry as Moshi decodes it from JSON, with each property bound to its JSON
 * key through @Json. The Parcelable implementation that @Parcelize generates lets the entry be
 * passed between Android components. Every property is nullable and defaults to null, so a key
 * missing from the JSON leaves that property null instead of failing the decode.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

/**
 * Moshi has no built-in adapter for OffsetDateTime, so decoding startTime and endTime depends on
 * one being registered on the Moshi instance. The generated equals, hashCode and copy cover all
 * nineteen properties.
 */
@Parcelize
data class SmartCouponInfoV5ListItemsInner(
    @com.squareup.moshi.Json(name = "discountAmount")
    val discountAmount: Double? = null,
    @com.squareup.moshi.Json(name = "discountType")
    val discountType: Int? = null,
    @com.squareup.moshi.Json(name = "endTime")
    val endTime: OffsetDateTime? = null,
    @com.squareup.moshi.Json(name = "itemId")
    val itemId: Long? = null,
    @com.squareup.moshi.Json(name = "itemImageUrl")
    val itemImageUrl: String? = null,
    @com.squareup.moshi.Json(name = "itemName")
    val itemName: String? = null,
    @com.squareup.moshi.Json(name = "itemPrice")
    val itemPrice: Double? = null,
    @com.squareup.moshi.Json(name = "itemUrl")
    val itemUrl: String? = null,
    @com.squareup.moshi.Json(name = "scClid")
    val scClid: String? = null,
    @com.squareup.moshi.Json(name = "scMcid")
    val scMcid: Long? = null,
    @com.squareup.moshi.Json(name = "scPgid")
    val scPgid: Int? = null,
    @com.squareup.moshi.Json(name = "shopId")
    val shopId: Int? = null,
    @com.squareup.moshi.Json(name = "shopMngId")
    val shopMngId: String? = null,
    @com.squareup.moshi.Json(name = "scSid")
    val scSid: String? = null,
    @com.squareup.moshi.Json(name = "scWcid")
    val scWcid: String? = null,
    @com.squareup.moshi.Json(name = "shopName")
    val shopName: String? = null,
    @com.squareup.moshi.Json(name = "startTime")
    val startTime: OffsetDateTime? = null,
    @com.squareup.moshi.Json(name = "vid")
    val vid: String? = null,
    @com.squareup.moshi.Json(name = "hasPriceRange")
    val hasPriceRange: Boolean? = null
) : Parcelable
