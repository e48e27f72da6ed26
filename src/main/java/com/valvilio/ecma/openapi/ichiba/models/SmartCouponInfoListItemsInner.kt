package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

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

    @Json(name = "discountAmount")
    val discountAmount: kotlin.Double? = null,

    @Json(name = "discountType")
    val discountType: kotlin.Int? = null,

    @Json(name = "endTime")
    val endTime: OffsetDateTime? = null,

    @Json(name = "itemId")
    val itemId: kotlin.Long? = null,

    @Json(name = "itemImageUrl")
    val itemImageUrl: kotlin.String? = null,

    @Json(name = "itemName")
    val itemName: kotlin.String? = null,

    @Json(name = "itemPrice")
    val itemPrice: kotlin.Double? = null,

    @Json(name = "itemUrl")
    val itemUrl: kotlin.String? = null,

    @Json(name = "scClid")
    val scClid: kotlin.String? = null,

    @Json(name = "scMcid")
    val scMcid: kotlin.Long? = null,

    @Json(name = "scPgid")
    val scPgid: kotlin.Int? = null,

    @Json(name = "shopId")
    val shopId: kotlin.Int? = null,

    @Json(name = "shopMngId")
    val shopMngId: kotlin.String? = null,

    @Json(name = "scSid")
    val scSid: kotlin.String? = null,

    @Json(name = "scWcid")
    val scWcid: kotlin.String? = null,

    @Json(name = "shopName")
    val shopName: kotlin.String? = null,

    @Json(name = "startTime")
    val startTime: OffsetDateTime? = null,

    @Json(name = "vid")
    val vid: kotlin.String? = null

) : Parcelable
