package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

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
    @Json(name = "itemId")
    val itemId: Int? = null,

    @Json(name = "itemCode")
    val itemCode: String? = null,

    @Json(name = "itemUrl")
    val itemUrl: String? = null,

    @Json(name = "imageUrl")
    val imageUrl: String? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "reviewRating")
    val reviewRating: Float? = null,

    @Json(name = "reviewCount")
    val reviewCount: Int? = null,

    @Json(name = "itemPrice")
    val itemPrice: Int? = null,

    @Json(name = "isOutOfStock")
    val isOutOfStock: Boolean? = null,

    @Json(name = "isFreeShipping")
    val isFreeShipping: Boolean? = null
) : Parcelable
