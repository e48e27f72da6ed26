package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * @param discountAmount 割引額
 * @param discountType 割引種別
 * @param endTime スマートクーポン終了日時
 * @param itemId アイテムID
 * @param itemImageUrl 商品画像url
 * @param itemName アイテム名
 * @param itemPrice アイテム価格
 * @param itemUrl 商品情報ページURL
 * @param shopId ショップID
 * @param shopMngId ショップ管理ID
 * @param shopName ショップ名
 * @param startTime スマートクーポン開始日時
 */
@Parcelize
data class SmartCouponInfoListItemsInner (

    @ApiFieldName(name = "discountAmount")
    val discountAmount: kotlin.Double? = null,

    @ApiFieldName(name = "discountType")
    val discountType: kotlin.Int? = null,

    @ApiFieldName(name = "endTime")
    val endTime: OffsetDateTime? = null,

    @ApiFieldName(name = "itemId")
    val itemId: kotlin.Long? = null,

    @ApiFieldName(name = "itemImageUrl")
    val itemImageUrl: kotlin.String? = null,

    @ApiFieldName(name = "itemName")
    val itemName: kotlin.String? = null,

    @ApiFieldName(name = "itemPrice")
    val itemPrice: kotlin.Double? = null,

    @ApiFieldName(name = "itemUrl")
    val itemUrl: kotlin.String? = null,

    @ApiFieldName(name = "scClid")
    val scClid: kotlin.String? = null,

    @ApiFieldName(name = "scMcid")
    val scMcid: kotlin.Long? = null,

    @ApiFieldName(name = "scPgid")
    val scPgid: kotlin.Int? = null,

    @ApiFieldName(name = "shopId")
    val shopId: kotlin.Int? = null,

    @ApiFieldName(name = "shopMngId")
    val shopMngId: kotlin.String? = null,

    @ApiFieldName(name = "scSid")
    val scSid: kotlin.String? = null,

    @ApiFieldName(name = "scWcid")
    val scWcid: kotlin.String? = null,

    @ApiFieldName(name = "shopName")
    val shopName: kotlin.String? = null,

    @ApiFieldName(name = "startTime")
    val startTime: OffsetDateTime? = null,

    @ApiFieldName(name = "vid")
    val vid: kotlin.String? = null

) : Parcelable
