/*
 * Holds one recommended item from a response as an immutable value. Each property is read from the
 * JSON key named in its @Json annotation, and @Parcelize makes the whole object Parcelable so it
 * can be passed in an Android Bundle or Intent.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every property is nullable with a null default, so the class can be built with no arguments and
 * callers must handle absent values. id and itemId are separate strings, and genreList holds plain
 * integers.
 */
@Parcelize
data class RecommendedItemInfov5ListItemsInner(
    /**
     * あす楽フラグ
     */
    @Json(name = "asurakuFlg") val asurakuFlg: Int? = null,
    /**
     * ジャンルID
     */
    @Json(name = "genreList") val genreList: List<Int>? = null,
    /**
     * 商品識別子
     */
    @Json(name = "id") val id: String? = null,
    /**
     * 商品識別子
     */
    @Json(name = "itemId") val itemId: String? = null,
    /**
     * 商品名
     */
    @Json(name = "itemName") val itemName: String? = null,
    /**
     * 商品価格
     */
    @Json(name = "itemPrice") val itemPrice: Long? = null,
    /**
     * 商品ページURL
     */
    @Json(name = "itemUrl") val itemUrl: String? = null,
    /**
     * 商品画像のURL
     */
    @Json(name = "imageUrl") val imageUrl: String? = null,
    /**
     * 送料フラグ
     */
    @Json(name = "postageFlg") val postageFlg: Int? = null,
    /**
     * レビュー平均点
     */
    @Json(name = "reviewAverage") val reviewAverage: Double? = null,
    /**
     * レビュー件数
     */
    @Json(name = "reviewNum") val reviewNum: Int? = null,
    @Json(name = "score") val score: Double? = null,
    /**
     * 店舗ID
     */
    @Json(name = "shopId") val shopId: String? = null,
    /**
     * 店舗名
     */
    @Json(name = "shopName") val shopName: String? = null,
    @Json(name = "rtg") val rtg: String? = null,
    /**
     * 金額帯が設定されているか
     */
    @Json(name = "hasPriceRange") val hasPriceRange: Boolean? = null
) : Parcelable
