package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
public data class DataItemBookmarkList (
    @ApiFieldName(name = "id") val id: Int,
    @ApiFieldName(name = "itemId") val itemId: Long,
    @ApiFieldName(name = "itemType") val itemType: Int,
    @ApiFieldName(name = "restockNotifyFlag") val restockNotifyFlag: Boolean,
    @ApiFieldName(name = "itemMemo") val itemMemo: String,
    @ApiFieldName(name = "listId") val listId: Int,
    @ApiFieldName(name = "enableFlag") val enableFlag: Boolean,
    @ApiFieldName(name = "itemName") val itemName: String? = null,
    @ApiFieldName(name = "itemUrl") val itemUrl: String? = null,
    @ApiFieldName(name = "shopId") val shopId: Int? = null,
    @ApiFieldName(name = "shopName") val shopName: String? = null,
    @ApiFieldName(name = "shopUrl") val shopUrl: String? = null,
    @ApiFieldName(name = "39shopFlag") val `39shopFlag`: Boolean? = null,
    @ApiFieldName(name = "originalPrice") val originalPrice: Double? = null,
    @ApiFieldName(name = "latestPrice") val latestPrice: Double? = null,
    @ApiFieldName(name = "freeShippingFlag") val freeShippingFlag: Boolean? = null,
    @ApiFieldName(name = "taxIncludedFlag") val taxIncludedFlag: Boolean? = null,
    @ApiFieldName(name = "reviewCount") val reviewCount: Int? = null,
    @ApiFieldName(name = "reviewUrl") val reviewUrl: String? = null,
    @ApiFieldName(name = "reviewAvg") val reviewAvg: Float? = null,
    @ApiFieldName(name = "registerTime") val registerTime: OffsetDateTime? = null,
    @ApiFieldName(name = "updateTime") val updateTime: OffsetDateTime? = null,
    @ApiFieldName(name = "imageUrl") val imageUrl: String? = null,
    @ApiFieldName(name = "inventoryFlag") val inventoryFlag: Int? = null,
    @ApiFieldName(name = "inventoryId") val inventoryId: Int? = null,
    @ApiFieldName(name = "inventoryNameVer") val inventoryNameVer: String? = null,
    @ApiFieldName(name = "inventoryNameHor") val inventoryNameHor: String? = null,
    @ApiFieldName(name = "inventoryAxisVer") val inventoryAxisVer: String? = null,
    @ApiFieldName(name = "inventoryAxisHor") val inventoryAxisHor: String? = null,
    @ApiFieldName(name = "itemPointRate") val itemPointRate: Int? = null,
    @ApiFieldName(name = "itemPointStartTime") val itemPointStartTime: OffsetDateTime? = null,
    @ApiFieldName(name = "itemPointEndTime") val itemPointEndTime: OffsetDateTime? = null,
    @ApiFieldName(name = "cartUrl") val cartUrl: String? = null,
    @ApiFieldName(name = "asurakuFlag") val asurakuFlag: Boolean? = null,
    @ApiFieldName(name = "inStockFlag") val inStockFlag: Boolean? = null,
    @ApiFieldName(name = "shopMngId") val shopMngId: String? = null,
    @ApiFieldName(name = "genreId") val genreId: Int? = null,
    @ApiFieldName(name = "productPageUrl") val productPageUrl: String? = null,
    @ApiFieldName(name = "coupons") val coupons: List<IchibaCouponItembookmarkList>? = null,
    @ApiFieldName(name = "ncpPoints") val ncpPoints: NcpPointsItembookmarkList? = null,
) : Parcelable
