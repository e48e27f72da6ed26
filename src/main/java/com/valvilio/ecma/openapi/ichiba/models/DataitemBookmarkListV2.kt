package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Parcelize writes and reads the constructor properties in declaration order, so adding, removing
 * or reordering a property changes the parcel layout, and a parcel must be read back by the same
 * build that wrote it. Every property type must be one Parcelize can handle, including the two
 * nested list and point types, or the class will not compile. The first seven properties have no
 * default and are non-null, so every instance needs them; all later ones default to null, so a
 * missing value stays null rather than becoming zero, false or an empty string. `39shopFlag` needs
 * backticks because a Kotlin identifier cannot begin with a digit, while its annotation keeps the
 * key spelled "39shopFlag". As a data class, equality and hashCode cover every property, including
 * the Double prices and the timestamps, so two bookmarks with the same id but any other field
 * different are unequal.
 */
@Parcelize
data class DataitemBookmarkListV2(
    /**
     * ブックマークID
     * 
     */
    @ApiFieldName(name = "id")
    val id: Int,

    /**
     * 商品ID
     * 
     */
    @ApiFieldName(name = "itemId")
    val itemId: Long,

    /**
     * 商品種別
     * 
     */
    @ApiFieldName(name = "itemType")
    val itemType: Int,

    /**
     * 再販通知フラグ
     * 
     */
    @ApiFieldName(name = "restockNotifyFlag")
    val restockNotifyFlag: Boolean,

    /**
     * メモ本文
     * 
     */
    @ApiFieldName(name = "itemMemo")
    val itemMemo: String,

    /**
     * ブックマーク登録リストID
     * 
     */
    @ApiFieldName(name = "listId")
    val listId: Int,

    /**
     * 有効フラグ
     * - true: 有効
     * - false: 無効
     * 
     */
    @ApiFieldName(name = "enableFlag")
    val enableFlag: Boolean,

    /**
     * 商品名
     * 
     */
    @ApiFieldName(name = "itemName")
    val itemName: String? = null,

    /**
     * 商品URL
     * 
     */
    @ApiFieldName(name = "itemUrl")
    val itemUrl: String? = null,

    /**
     * ショップID
     * 
     */
    @ApiFieldName(name = "shopId")
    val shopId: Int? = null,

    /**
     * ショップ名
     * 
     */
    @ApiFieldName(name = "shopName")
    val shopName: String? = null,

    /**
     * ショップURL
     * 
     */
    @ApiFieldName(name = "shopUrl")
    val shopUrl: String? = null,

    /**
     * ３９ショップフラグ
     * 
     */
    @ApiFieldName(name = "39shopFlag")
    val `39shopFlag`: Boolean? = null,

    /**
     * 金額(オリジナル)
     * 
     */
    @ApiFieldName(name = "originalPrice")
    val originalPrice: Double? = null,

    /**
     * 金額(最新)
     * 
     */
    @ApiFieldName(name = "latestPrice")
    val latestPrice: Double? = null,

    /**
     * 送料無料フラグ
     * - true：送料無料
     * - false：送料無料ではない
     * 
     */
    @ApiFieldName(name = "freeShippingFlag")
    val freeShippingFlag: Boolean? = null,

    /**
     * 税込み・税抜きフラグ
     * - true：税込み
     * - false：税込みではない
     * 
     */
    @ApiFieldName(name = "taxIncludedFlag")
    val taxIncludedFlag: Boolean? = null,

    /**
     * レビュー件数
     * 
     */
    @ApiFieldName(name = "reviewCount")
    val reviewCount: Int? = null,

    /**
     * レビューURL
     * 
     */
    @ApiFieldName(name = "reviewUrl")
    val reviewUrl: String? = null,

    /**
     * 平均レビュー
     * 
     */
    @ApiFieldName(name = "reviewAvg")
    val reviewAvg: Float? = null,

    /**
     * 登録日
     * 
     */
    @ApiFieldName(name = "registerTime")
    val registerTime: OffsetDateTime? = null,

    /**
     * 更新日
     * 
     */
    @ApiFieldName(name = "updateTime")
    val updateTime: OffsetDateTime? = null,

    /**
     * 画像URL
     * 
     */
    @ApiFieldName(name = "imageUrl")
    val imageUrl: String? = null,

    /**
     * 在庫フラグ
     * 
     */
    @ApiFieldName(name = "inventoryFlag")
    val inventoryFlag: Int? = null,

    /**
     * 在庫ID
     * 
     */
    @ApiFieldName(name = "inventoryId")
    val inventoryId: Int? = null,

    /**
     * 在庫名(縦軸)
     * 
     */
    @ApiFieldName(name = "inventoryNameVer")
    val inventoryNameVer: String? = null,

    /**
     * 在庫名(横軸)
     * 
     */
    @ApiFieldName(name = "inventoryNameHor")
    val inventoryNameHor: String? = null,

    /**
     * 在庫軸名(縦軸)
     * 
     */
    @ApiFieldName(name = "inventoryAxisVer")
    val inventoryAxisVer: String? = null,

    /**
     * 在庫軸名(横軸)
     * 
     */
    @ApiFieldName(name = "inventoryAxisHor")
    val inventoryAxisHor: String? = null,

    /**
     * ポイント倍率
     * 
     */
    @ApiFieldName(name = "itemPointRate")
    val itemPointRate: Int? = null,

    /**
     * ポイント倍率開始時間
     * 
     */
    @ApiFieldName(name = "itemPointStartTime")
    val itemPointStartTime: OffsetDateTime? = null,

    /**
     * ポイント倍率終了時間
     * 
     */
    @ApiFieldName(name = "itemPointEndTime")
    val itemPointEndTime: OffsetDateTime? = null,

    /**
     * カートURL
     * 
     */
    @ApiFieldName(name = "cartUrl")
    val cartUrl: String? = null,

    /**
     * あすラクフラグ
     * 
     */
    @ApiFieldName(name = "asurakuFlag")
    val asurakuFlag: Boolean? = null,

    /**
     * 在庫ありフラグ
     * 
     */
    @ApiFieldName(name = "inStockFlag")
    val inStockFlag: Boolean? = null,

    /**
     * 管理番号
     * 
     */
    @ApiFieldName(name = "shopMngId")
    val shopMngId: String? = null,

    /**
     * ジャンルID
     * 
     */
    @ApiFieldName(name = "genreId")
    val genreId: Int? = null,

    /**
     * 商品ページURL
     * 
     */
    @ApiFieldName(name = "productPageUrl")
    val productPageUrl: String? = null,

    /**
     * 価格範囲フラグ
     * 
     */
    @ApiFieldName(name = "hasPriceRange")
    val hasPriceRange: Boolean? = null,

    /**
     * クーポンのリスト
     * 
     */
    @ApiFieldName(name = "coupons")
    val coupons: List<IchibaCouponitemBookmarkListV2>? = null,

    /**
     * ポイント情報
     * 
     */
    @ApiFieldName(name = "ncpPoints")
    val ncpPoints: NcpPointsitemBookmarkListV2? = null
) : Parcelable
