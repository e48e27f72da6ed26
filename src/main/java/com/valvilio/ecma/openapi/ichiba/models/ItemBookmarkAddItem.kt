/*
 * Holds one bookmarked item record whose properties are mapped from JSON keys of the same names
 * through Moshi's @Json annotations. @Parcelize generates the Parcelable code, so Android
 * components can pass the record between them.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * The first eleven properties have no defaults and are non-null, so every constructor call must
 * supply them. The last eight are nullable and default to null, so callers may omit any of them.
 */
@Parcelize
data class ItemBookmarkAddItem(

    @Json(name = "sbmItemId")
    val sbmItemId: Int,
    @Json(name = "itemId")
    val itemId: Int,
    @Json(name = "itemName")
    val itemName: String,
    @Json(name = "itemType")
    val itemType: Int,
    @Json(name = "itemUrl")
    val itemUrl: String,
    @Json(name = "shopId")
    val shopId: Int,
    @Json(name = "shopName")
    val shopName: String,
    @Json(name = "listId")
    val listId: Int,
    @Json(name = "listName")
    val listName: String,
    @Json(name = "registerTime")
    val registerTime: OffsetDateTime,
    @Json(name = "updateTime")
    val updateTime: OffsetDateTime,
    @Json(name = "inventoryId")
    val inventoryId: Int? = null,
    @Json(name = "inventoryNameVer")
    val inventoryNameVer: String? = null,
    @Json(name = "inventoryNameHor")
    val inventoryNameHor: String? = null,
    @Json(name = "inventoryAxisVer")
    val inventoryAxisVer: String? = null,
    @Json(name = "inventoryAxisHor")
    val inventoryAxisHor: String? = null,
    @Json(name = "price")
    val price: Int? = null,
    @Json(name = "imageUrl")
    val imageUrl: String? = null,
    @Json(name = "freeShippingFlag")
    val freeShippingFlag: Boolean? = null
) : Parcelable
