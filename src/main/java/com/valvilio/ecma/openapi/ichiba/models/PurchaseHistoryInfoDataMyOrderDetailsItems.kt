package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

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

    @ApiFieldName(name = "itemBid")
    val itemBid: Long? = null,

    @ApiFieldName(name = "itemId")
    val itemId: Long? = null,

    @ApiFieldName(name = "itemName")
    val itemName: String? = null,

    @ApiFieldName(name = "itemUrl")
    val itemUrl: String? = null,

    @ApiFieldName(name = "itemPrice")
    val itemPrice: Double? = null,

    @ApiFieldName(name = "itemUnits")
    val itemUnits: Int? = null,

    @ApiFieldName(name = "genreId")
    val genreId: Int? = null,

    @ApiFieldName(name = "senderName")
    val senderName: String? = null,

    @ApiFieldName(name = "searchDisableFlg")
    val searchDisableFlg: Int? = null,

    @ApiFieldName(name = "adultFlg")
    val adultFlg: Int? = null,

    @ApiFieldName(name = "imagePathSP")
    val imagePathSP: String? = null,

    @ApiFieldName(name = "imagePathPC")
    val imagePathPC: String? = null,

    @ApiFieldName(name = "itemBusinessFlags")
    val itemBusinessFlags: List<String>? = null,

    @ApiFieldName(name = "itemReviewConfkey")
    val itemReviewConfkey: String? = null
) : Parcelable
