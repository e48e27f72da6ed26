/*
 * Holds one order from a purchase history response, read from JSON by Moshi, where each property
 * binds to the key in its @Json annotation, and passed between Android components as a Parcelable.
 * Every property is nullable and defaults to null, so a missing key leaves that property null. The
 * items and shippingList entries use other model classes, which must also be parcelable for the
 * generated code to write them.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class PurchaseHistoryV2InfoDataMyOrderDetailsOrders(
    // true : 編集可能 / false : 編集不可
    @Json(name = "isEditReview")
    val isEditReview: Boolean? = null,

    // 注文番号
    @Json(name = "orderNumber")
    val orderNumber: String? = null,

    @Json(name = "buyType")
    val buyType: String? = null,

    // 注文日時
    @Json(name = "orderDate")
    val orderDate: String? = null,

    // ショップID
    @Json(name = "shopId")
    val shopId: Int? = null,

    // ショップ名
    @Json(name = "shopName")
    val shopName: String? = null,

    // ショップトップページURL
    @Json(name = "shopUrl")
    val shopUrl: String? = null,

    // 注文登録日時
    @Json(name = "regDate")
    val regDate: String? = null,

    // 注文詳細ページURL
    @Json(name = "orderDetailsUrl")
    val orderDetailsUrl: String? = null,

    // 注文詳細ページ（スマートフォン端末向け）URL
    @Json(name = "orderDetailsSpUrl")
    val orderDetailsSpUrl: String? = null,

    // お問い合わせページURL
    @Json(name = "inquiryUrl")
    val inquiryUrl: String? = null,

    @Json(name = "soyVoteUrl")
    val soyVoteUrl: String? = null,

    @Json(name = "shopReviewConfkey")
    val shopReviewConfkey: String? = null,

    // ネイティブアプリで対応しているか否かを判定するためのフラグ
    @Json(name = "canDisplayInNativeAppFlag")
    val canDisplayInNativeAppFlag: Int? = null,

    @Json(name = "items")
    val items: List<PurchaseHistoryV2InfoDataMyOrderDetailsItems>? = null,

    @Json(name = "orderBusinessFlags")
    val orderBusinessFlags: List<String>? = null,

    @Json(name = "shippingList")
    val shippingList: List<ShippingListCommonResponse>? = null
) : Parcelable
