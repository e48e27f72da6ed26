package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field is nullable and defaults to null, so any subset can be absent; callers must treat a
 * null price, flag or review count as unknown, not zero. Parcelize builds the parcel code from
 * these constructor properties, so each new property needs a type it can write.
 */
@Parcelize
data class RecommendedItemInfov5ListItemsInner(
    /**
     * あす楽フラグ
     */
    @ApiFieldName(name = "asurakuFlg") val asurakuFlg: Int? = null,
    /**
     * ジャンルID
     */
    @ApiFieldName(name = "genreList") val genreList: List<Int>? = null,
    /**
     * 商品識別子
     */
    @ApiFieldName(name = "id") val id: String? = null,
    /**
     * 商品識別子
     */
    @ApiFieldName(name = "itemId") val itemId: String? = null,
    /**
     * 商品名
     */
    @ApiFieldName(name = "itemName") val itemName: String? = null,
    /**
     * 商品価格
     */
    @ApiFieldName(name = "itemPrice") val itemPrice: Long? = null,
    /**
     * 商品ページURL
     */
    @ApiFieldName(name = "itemUrl") val itemUrl: String? = null,
    /**
     * 商品画像のURL
     */
    @ApiFieldName(name = "imageUrl") val imageUrl: String? = null,
    /**
     * 送料フラグ
     */
    @ApiFieldName(name = "postageFlg") val postageFlg: Int? = null,
    /**
     * レビュー平均点
     */
    @ApiFieldName(name = "reviewAverage") val reviewAverage: Double? = null,
    /**
     * レビュー件数
     */
    @ApiFieldName(name = "reviewNum") val reviewNum: Int? = null,
    @ApiFieldName(name = "score") val score: Double? = null,
    /**
     * 店舗ID
     */
    @ApiFieldName(name = "shopId") val shopId: String? = null,
    /**
     * 店舗名
     */
    @ApiFieldName(name = "shopName") val shopName: String? = null,
    @ApiFieldName(name = "rtg") val rtg: String? = null,
    /**
     * 金額帯が設定されているか
     */
    @ApiFieldName(name = "hasPriceRange") val hasPriceRange: Boolean? = null
) : Parcelable
