/*
 * Holds one bookmark entry as an immutable value that can be read from JSON through Moshi and
 * passed between Android components as a Parcelable. Each constructor property carries a @Json
 * name, which gives its JSON key. Seven properties have no default and are non-nullable: id,
 * itemId, itemType, restockNotifyFlag, itemMemo, listId and enableFlag. Every other property is
 * nullable and defaults to null, so code that builds an entry by hand can omit those properties.
 * As a data class, it bases equals, hashCode, toString and copy on all of these properties, so two
 * entries match only when every field matches.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class DataitemBookmarkListV2(
    /**
     * ブックマークID
     * 
     */
    @Json(name = "id")
    val id: Int,

    /**
     * 商品ID
     * 
     */
    @Json(name = "itemId")
    val itemId: Long,

    /**
     * 商品種別
     * 
     */
    @Json(name = "itemType")
    val itemType: Int,

    /**
     * 再販通知フラグ
     * 
     */
    @Json(name = "restockNotifyFlag")
    val restockNotifyFlag: Boolean,

    /**
     * メモ本文
     * 
     */
    @Json(name = "itemMemo")
    val itemMemo: String,

    /**
     * ブックマーク登録リストID
     * 
     */
    @Json(name = "listId")
    val listId: Int,

    /**
     * 有効フラグ
     * - true: 有効
     * - false: 無効
     * 
     */
    @Json(name = "enableFlag")
    val enableFlag: Boolean,

    /**
     * 商品名
     * 
     */
    @Json(name = "itemName")
    val itemName: String? = null,

    /**
     * 商品URL
     * 
     */
    @Json(name = "itemUrl")
    val itemUrl: String? = null,

    /**
     * ショップID
     * 
     */
    @Json(name = "shopId")
    val shopId: Int? = null,

    /**
     * ショップ名
     * 
     */
    @Json(name = "shopName")
    val shopName: String? = null,

    /**
     * ショップURL
     * 
     */
    @Json(name = "shopUrl")
    val shopUrl: String? = null,

    /**
     * ３９ショップフラグ
     * 
     */
    @Json(name = "39shopFlag")
    val `39shopFlag`: Boolean? = null,

    /**
     * 金額(オリジナル)
     * 
     */
    @Json(name = "originalPrice")
    val originalPrice: Double? = null,

    /**
     * 金額(最新)
     * 
     */
    @Json(name = "latestPrice")
    val latestPrice: Double? = null,

    /**
     * 送料無料フラグ
     * - true：送料無料
     * - false：送料無料ではない
     * 
     */
    @Json(name = "freeShippingFlag")
    val freeShippingFlag: Boolean? = null,

    /**
     * 税込み・税抜きフラグ
     * - true：税込み
     * - false：税込みではない
     * 
     */
    @Json(name = "taxIncludedFlag")
    val taxIncludedFlag: Boolean? = null,

    /**
     * レビュー件数
     * 
     */
    @Json(name = "reviewCount")
    val reviewCount: Int? = null,

    /**
     * レビューURL
     * 
     */
    @Json(name = "reviewUrl")
    val reviewUrl: String? = null,

    /**
     * 平均レビュー
     * 
     */
    @Json(name = "reviewAvg")
    val reviewAvg: Float? = null,

    /**
     * 登録日
     * 
     */
    @Json(name = "registerTime")
    val registerTime: OffsetDateTime? = null,

    /**
     * 更新日
     * 
     */
    @Json(name = "updateTime")
    val updateTime: OffsetDateTime? = null,

    /**
     * 画像URL
     * 
     */
    @Json(name = "imageUrl")
    val imageUrl: String? = null,

    /**
     * 在庫フラグ
     * 
     */
    @Json(name = "inventoryFlag")
    val inventoryFlag: Int? = null,

    /**
     * 在庫ID
     * 
     */
    @Json(name = "inventoryId")
    val inventoryId: Int? = null,

    /**
     * 在庫名(縦軸)
     * 
     */
    @Json(name = "inventoryNameVer")
    val inventoryNameVer: String? = null,

    /**
     * 在庫名(横軸)
     * 
     */
    @Json(name = "inventoryNameHor")
    val inventoryNameHor: String? = null,

    /**
     * 在庫軸名(縦軸)
     * 
     */
    @Json(name = "inventoryAxisVer")
    val inventoryAxisVer: String? = null,

    /**
     * 在庫軸名(横軸)
     * 
     */
    @Json(name = "inventoryAxisHor")
    val inventoryAxisHor: String? = null,

    /**
     * ポイント倍率
     * 
     */
    @Json(name = "itemPointRate")
    val itemPointRate: Int? = null,

    /**
     * ポイント倍率開始時間
     * 
     */
    @Json(name = "itemPointStartTime")
    val itemPointStartTime: OffsetDateTime? = null,

    /**
     * ポイント倍率終了時間
     * 
     */
    @Json(name = "itemPointEndTime")
    val itemPointEndTime: OffsetDateTime? = null,

    /**
     * カートURL
     * 
     */
    @Json(name = "cartUrl")
    val cartUrl: String? = null,

    /**
     * あすラクフラグ
     * 
     */
    @Json(name = "asurakuFlag")
    val asurakuFlag: Boolean? = null,

    /**
     * 在庫ありフラグ
     * 
     */
    @Json(name = "inStockFlag")
    val inStockFlag: Boolean? = null,

    /**
     * 管理番号
     * 
     */
    @Json(name = "shopMngId")
    val shopMngId: String? = null,

    /**
     * ジャンルID
     * 
     */
    @Json(name = "genreId")
    val genreId: Int? = null,

    /**
     * 商品ページURL
     * 
     */
    @Json(name = "productPageUrl")
    val productPageUrl: String? = null,

    /**
     * 価格範囲フラグ
     * 
     */
    @Json(name = "hasPriceRange")
    val hasPriceRange: Boolean? = null,

    /**
     * クーポンのリスト
     * 
     */
    @Json(name = "coupons")
    val coupons: List<IchibaCouponitemBookmarkListV2>? = null,

    /**
     * ポイント情報
     * 
     */
    @Json(name = "ncpPoints")
    val ncpPoints: NcpPointsitemBookmarkListV2? = null
) : Parcelable
