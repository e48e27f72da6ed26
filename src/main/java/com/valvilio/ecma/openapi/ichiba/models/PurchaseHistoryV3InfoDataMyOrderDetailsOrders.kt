package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as h72

/**
 * Every field is nullable and defaults to null, so an absent key leaves null and the class can be
 * built with no arguments. Element types of items and shippingList must be ones Parcelize can
 * write. Each field maps to the key in its h72 name.
 */
@Parcelize
data class PurchaseHistoryV3InfoDataMyOrderDetailsOrders(

    @h72(name = "isEditReview")
    val isEditReview: Boolean? = null,
    @h72(name = "orderNumber")
    val orderNumber: String? = null,
    @h72(name = "buyType")
    val buyType: String? = null,
    @h72(name = "orderDate")
    val orderDate: String? = null,
    @h72(name = "shopId")
    val shopId: Int? = null,
    @h72(name = "shopName")
    val shopName: String? = null,
    @h72(name = "shopUrl")
    val shopUrl: String? = null,
    @h72(name = "regDate")
    val regDate: String? = null,
    @h72(name = "orderDetailsUrl")
    val orderDetailsUrl: String? = null,
    @h72(name = "orderDetailsSpUrl")
    val orderDetailsSpUrl: String? = null,
    @h72(name = "inquiryUrl")
    val inquiryUrl: String? = null,
    @h72(name = "soyVoteUrl")
    val soyVoteUrl: String? = null,
    @h72(name = "shopReviewConfkey")
    val shopReviewConfkey: String? = null,
    @h72(name = "canDisplayInNativeAppFlag")
    val canDisplayInNativeAppFlag: Int? = null,
    @h72(name = "items")
    val items: List<PurchaseHistoryV3InfoDataMyOrderDetailsItems>? = null,
    @h72(name = "orderBusinessFlags")
    val orderBusinessFlags: List<String>? = null,
    @h72(name = "shippingList")
    val shippingList: List<ShippingListV2CommonResponse>? = null,
) : Parcelable
