/*
 * Holds one bookmarked item entry as an immutable value that Moshi builds from a JSON object,
 * matching each property to the key in its @Json annotation, and that can be passed between
 * Android components as a Parcelable. Seven fields are required, and every other field falls back
 * to null when its key is absent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Parcelize generates the parcel write and read code from the constructor properties, so every
 * property type, including the nested coupon list and points object, must be one Parcelize can
 * handle. The seven properties without defaults make a Kotlin-aware Moshi adapter throw when their
 * keys are missing or null. The Moshi instance also needs an OffsetDateTime adapter, since Moshi
 * has none built in. The property for key 39shopFlag is backquoted because a plain Kotlin name
 * cannot start with a digit.
 */
@Parcelize
public data class DataItemBookmarkList (
    @Json(name = "id") val id: Int,
    @Json(name = "itemId") val itemId: Long,
    @Json(name = "itemType") val itemType: Int,
    @Json(name = "restockNotifyFlag") val restockNotifyFlag: Boolean,
    @Json(name = "itemMemo") val itemMemo: String,
    @Json(name = "listId") val listId: Int,
    @Json(name = "enableFlag") val enableFlag: Boolean,
    @Json(name = "itemName") val itemName: String? = null,
    @Json(name = "itemUrl") val itemUrl: String? = null,
    @Json(name = "shopId") val shopId: Int? = null,
    @Json(name = "shopName") val shopName: String? = null,
    @Json(name = "shopUrl") val shopUrl: String? = null,
    @Json(name = "39shopFlag") val `39shopFlag`: Boolean? = null,
    @Json(name = "originalPrice") val originalPrice: Double? = null,
    @Json(name = "latestPrice") val latestPrice: Double? = null,
    @Json(name = "freeShippingFlag") val freeShippingFlag: Boolean? = null,
    @Json(name = "taxIncludedFlag") val taxIncludedFlag: Boolean? = null,
    @Json(name = "reviewCount") val reviewCount: Int? = null,
    @Json(name = "reviewUrl") val reviewUrl: String? = null,
    @Json(name = "reviewAvg") val reviewAvg: Float? = null,
    @Json(name = "registerTime") val registerTime: OffsetDateTime? = null,
    @Json(name = "updateTime") val updateTime: OffsetDateTime? = null,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "inventoryFlag") val inventoryFlag: Int? = null,
    @Json(name = "inventoryId") val inventoryId: Int? = null,
    @Json(name = "inventoryNameVer") val inventoryNameVer: String? = null,
    @Json(name = "inventoryNameHor") val inventoryNameHor: String? = null,
    @Json(name = "inventoryAxisVer") val inventoryAxisVer: String? = null,
    @Json(name = "inventoryAxisHor") val inventoryAxisHor: String? = null,
    @Json(name = "itemPointRate") val itemPointRate: Int? = null,
    @Json(name = "itemPointStartTime") val itemPointStartTime: OffsetDateTime? = null,
    @Json(name = "itemPointEndTime") val itemPointEndTime: OffsetDateTime? = null,
    @Json(name = "cartUrl") val cartUrl: String? = null,
    @Json(name = "asurakuFlag") val asurakuFlag: Boolean? = null,
    @Json(name = "inStockFlag") val inStockFlag: Boolean? = null,
    @Json(name = "shopMngId") val shopMngId: String? = null,
    @Json(name = "genreId") val genreId: Int? = null,
    @Json(name = "productPageUrl") val productPageUrl: String? = null,
    @Json(name = "coupons") val coupons: List<IchibaCouponItembookmarkList>? = null,
    @Json(name = "ncpPoints") val ncpPoints: NcpPointsItembookmarkList? = null,
) : Parcelable
