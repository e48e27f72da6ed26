package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * The first eleven properties have no default, so every instance must supply them; the inventory,
 * price, image and shipping fields default to null and may be left out. Parcelize builds the
 * parcel code from these constructor properties, so adding, removing or retyping one changes what
 * is written.
 */
@Parcelize
data class ItemBookmarkAddItem(

    @ApiFieldName(name = "sbmItemId")
    val sbmItemId: Int,
    @ApiFieldName(name = "itemId")
    val itemId: Int,
    @ApiFieldName(name = "itemName")
    val itemName: String,
    @ApiFieldName(name = "itemType")
    val itemType: Int,
    @ApiFieldName(name = "itemUrl")
    val itemUrl: String,
    @ApiFieldName(name = "shopId")
    val shopId: Int,
    @ApiFieldName(name = "shopName")
    val shopName: String,
    @ApiFieldName(name = "listId")
    val listId: Int,
    @ApiFieldName(name = "listName")
    val listName: String,
    @ApiFieldName(name = "registerTime")
    val registerTime: OffsetDateTime,
    @ApiFieldName(name = "updateTime")
    val updateTime: OffsetDateTime,
    @ApiFieldName(name = "inventoryId")
    val inventoryId: Int? = null,
    @ApiFieldName(name = "inventoryNameVer")
    val inventoryNameVer: String? = null,
    @ApiFieldName(name = "inventoryNameHor")
    val inventoryNameHor: String? = null,
    @ApiFieldName(name = "inventoryAxisVer")
    val inventoryAxisVer: String? = null,
    @ApiFieldName(name = "inventoryAxisHor")
    val inventoryAxisHor: String? = null,
    @ApiFieldName(name = "price")
    val price: Int? = null,
    @ApiFieldName(name = "imageUrl")
    val imageUrl: String? = null,
    @ApiFieldName(name = "freeShippingFlag")
    val freeShippingFlag: Boolean? = null
) : Parcelable
