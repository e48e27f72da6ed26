package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * 商品情報
 *
 * @param itemBid 商品コントロール番号（親）
 * @param itemId 商品ID
 * @param itemName 商品名
 * @param itemUrl 商品URL
 * @param itemPrice 商品単価
 * @param itemUnits 商品個数
 * @param genreId ジャンルID
 * @param senderName 送り主名
 * @param searchDisableFlg 商品検索区分
 * @param adultFlg R18フラグ
 * @param imagePathSP 画像パスSP
 * @param imagePathPC 画像パスPC
 * @param itemBusinessFlags 商品ビジネスフラグ
 * @param itemReviewConfkey レビュー作成リンク情報
 */
@Parcelize
data class PurchaseHistoryInfoDataMyOrderDetailsItems(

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
