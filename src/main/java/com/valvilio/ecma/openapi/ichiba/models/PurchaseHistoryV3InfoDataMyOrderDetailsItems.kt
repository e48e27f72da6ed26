package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * 購買情報
 *
 * @property isEditReview 商品レビュー可能
 * @property itemName 商品名
 * @property itemUrl URL
 * @property itemPrice 商品価格
 * @property itemUnits 購入数量
 * @property senderName 送り主
 * @property searchDisableFlg 検索除外フラグ
 * @property adultFlg 成人向け商品フラグ
 * @property imagePathSP 携帯版商品画像URL
 * @property imagePathPC PC版商品画像URL
 * @property itemBusinessFlags アイテムのビジネスフラグ
 * @property itemReviewConfkey 商品レビュー投稿用Key
 */
@Parcelize
data class PurchaseHistoryV3InfoDataMyOrderDetailsItems (

    @Json(name = "isEditReview")
    val isEditReview: Boolean? = null,

    @Json(name = "itemBid")
    val itemBid: Long? = null,

    @Json(name = "itemId")
    val itemId: Long? = null,

    @Json(name = "itemName")
    val itemName: String? = null,

    @Json(name = "itemUrl")
    val itemUrl: String? = null,

    @Json(name = "itemPrice")
    val itemPrice: Double? = null,

    @Json(name = "itemUnits")
    val itemUnits: Int? = null,

    @Json(name = "genreId")
    val genreId: Int? = null,

    @Json(name = "senderName")
    val senderName: String? = null,

    @Json(name = "searchDisableFlg")
    val searchDisableFlg: Int? = null,

    @Json(name = "adultFlg")
    val adultFlg: Int? = null,

    @Json(name = "imagePathSP")
    val imagePathSP: String? = null,

    @Json(name = "imagePathPC")
    val imagePathPC: String? = null,

    @Json(name = "itemBusinessFlags")
    val itemBusinessFlags: List<String>? = null,

    @Json(name = "itemReviewConfkey")
    val itemReviewConfkey: String? = null

) : Parcelable
