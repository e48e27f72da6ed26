package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * カテゴリーに属する商品リスト
 * @param itemId 商品ID
 * @param itemCode 商品コード
 * @param itemUrl 商品ページURL
 * @param imageUrl 商品画像URL
 * @param name 商品名
 * @param reviewRating 商品レビュー評価値
 * @param reviewCount 商品レビュー件数
 * @param itemPrice 商品価格
 * @param isOutOfStock 在庫状態（true：在庫なし、false：在庫あり）
 * @param isFreeShipping 送料無料フラグ（true：無料、false：有料）
 */
@Parcelize
data class CategoryItemInfoDataCategoryItems(
    @ApiFieldName(name = "itemId")
    val itemId: Int? = null,

    @ApiFieldName(name = "itemCode")
    val itemCode: String? = null,

    @ApiFieldName(name = "itemUrl")
    val itemUrl: String? = null,

    @ApiFieldName(name = "imageUrl")
    val imageUrl: String? = null,

    @ApiFieldName(name = "name")
    val name: String? = null,

    @ApiFieldName(name = "reviewRating")
    val reviewRating: Float? = null,

    @ApiFieldName(name = "reviewCount")
    val reviewCount: Int? = null,

    @ApiFieldName(name = "itemPrice")
    val itemPrice: Int? = null,

    @ApiFieldName(name = "isOutOfStock")
    val isOutOfStock: Boolean? = null,

    @ApiFieldName(name = "isFreeShipping")
    val isFreeShipping: Boolean? = null
) : Parcelable
