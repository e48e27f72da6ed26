/*
 * Holds one recommended item decoded from JSON, with each property's @Json name giving the JSON
 * key Moshi reads and writes. Every property is nullable and defaults to null, so a key missing
 * from the JSON leaves that property null rather than failing. The flag fields are Int and the
 * prices and scores Double, copied as given without checks. Parcelable support lets an instance
 * travel in an Android Parcel.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecommendedItemInfoListItems2Inner (
    /**
    あす楽フラグ
    */
    @Json(name = "asurakuFlg")
    val asurakuFlg: Int? = null,
    /**
    ジャンル
    */
    @Json(name = "genreList")
    val genreList: List<Int>? = null,
    @Json(name = "id")
    val id: String? = null,
    /**
    商品画像URL 80x80
    */
    @Json(name = "imageUrl80")
    val imageUrl80: String? = null,
    /**
    商品ID
    */
    @Json(name = "itemId")
    val itemId: String? = null,
    /**
    商品名
    */
    @Json(name = "itemName")
    val itemName: String? = null,
    /**
    商品価格
    */
    @Json(name = "itemPrice")
    val itemPrice: Double? = null,
    /**
    商品URL
    */
    @Json(name = "itemUrl")
    val itemUrl: String? = null,
    /**
    商品画像URL
    */
    @Json(name = "mediumImageUrl")
    val mediumImageUrl: String? = null,
    /**
    モバイル端末用フラグ
    */
    @Json(name = "mobileFlg")
    val mobileFlg: Int? = null,
    /**
    送料込みフラグ
    */
    @Json(name = "postageFlg")
    val postageFlg: Int? = null,
    /**
    レビュー平均点
    */
    @Json(name = "reviewAverage")
    val reviewAverage: Double? = null,
    /**
    レビュー件数
    */
    @Json(name = "reviewNum")
    val reviewNum: Int? = null,
    /**
    レビューページURL
    */
    @Json(name = "reviewUrl")
    val reviewUrl: String? = null,
    /**
    おすすめ度
    */
    @Json(name = "score")
    val score: Double? = null,
    /**
    ショップID
    */
    @Json(name = "shopId")
    val shopId: String? = null,
    /**
    ショップ名
    */
    @Json(name = "shopName")
    val shopName: String? = null,
    /**
    商品画像URL
    */
    @Json(name = "smallImageUrl")
    val smallImageUrl: String? = null,
    /**
    税フラグ
    */
    @Json(name = "taxFlg")
    val taxFlg: Int? = null,
) : Parcelable
