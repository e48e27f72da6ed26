package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

@Parcelize
data class PurchaseHistoryV2InfoDataMyOrderDetailsOrders(
    // true : 編集可能 / false : 編集不可
    @ApiFieldName(name = "isEditReview")
    val isEditReview: Boolean? = null,

    // 注文番号
    @ApiFieldName(name = "orderNumber")
    val orderNumber: String? = null,

    @ApiFieldName(name = "buyType")
    val buyType: String? = null,

    // 注文日時
    @ApiFieldName(name = "orderDate")
    val orderDate: String? = null,

    // ショップID
    @ApiFieldName(name = "shopId")
    val shopId: Int? = null,

    // ショップ名
    @ApiFieldName(name = "shopName")
    val shopName: String? = null,

    // ショップトップページURL
    @ApiFieldName(name = "shopUrl")
    val shopUrl: String? = null,

    // 注文登録日時
    @ApiFieldName(name = "regDate")
    val regDate: String? = null,

    // 注文詳細ページURL
    @ApiFieldName(name = "orderDetailsUrl")
    val orderDetailsUrl: String? = null,

    // 注文詳細ページ（スマートフォン端末向け）URL
    @ApiFieldName(name = "orderDetailsSpUrl")
    val orderDetailsSpUrl: String? = null,

    // お問い合わせページURL
    @ApiFieldName(name = "inquiryUrl")
    val inquiryUrl: String? = null,

    @ApiFieldName(name = "soyVoteUrl")
    val soyVoteUrl: String? = null,

    @ApiFieldName(name = "shopReviewConfkey")
    val shopReviewConfkey: String? = null,

    // ネイティブアプリで対応しているか否かを判定するためのフラグ
    @ApiFieldName(name = "canDisplayInNativeAppFlag")
    val canDisplayInNativeAppFlag: Int? = null,

    @ApiFieldName(name = "items")
    val items: List<PurchaseHistoryV2InfoDataMyOrderDetailsItems>? = null,

    @ApiFieldName(name = "orderBusinessFlags")
    val orderBusinessFlags: List<String>? = null,

    @ApiFieldName(name = "shippingList")
    val shippingList: List<ShippingListCommonResponse>? = null
) : Parcelable
