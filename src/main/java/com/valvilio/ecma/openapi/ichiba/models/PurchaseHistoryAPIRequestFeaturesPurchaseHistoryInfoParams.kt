package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

/**
 * Specification of the information.
 *
 *
 * @param orderNumber Order number
 * @param buyType Purchase type
 * @param shopName Shop name
 * @param itemName Item name
 * @param senderName Display name
 * @param sort Sort order
 * @param hits Number of results
 * @param offset Acquisition start point
 * @param shopId SHOPID of store
 * @param displayAllNested Whether display all of the additional information
 * @param emergencyTextFlag Whether to get emergency information
 * @param minDateTime Buy date (from)
 * @param maxDateTime Buy date (to)
 */
@Parcelize
public data class PurchaseHistoryAPIRequestFeaturesPurchaseHistoryInfoParams(
    @Json(name ="orderNumber")
    public val orderNumber: kotlin.String? = null,

    @Json(name ="buyType")
    public val buyType: kotlin.Int? = null,

    @Json(name ="shopName")
    public val shopName: kotlin.String? = null,

    @Json(name ="itemName")
    public val itemName: kotlin.String? = null,

    @Json(name ="senderName")
    public val senderName: kotlin.String? = null,

    @Json(name ="sort")
    public val sort: kotlin.Int? = null,

    @Json(name ="hits")
    public val hits: kotlin.Int? = null,

    @Json(name ="offset")
    public val offset: kotlin.Int? = null,

    @Json(name ="shopId")
    public val shopId: kotlin.Int? = null,

    @Json(name ="displayAllNested")
    public val displayAllNested: kotlin.Boolean? = null,

    @Json(name ="emergencyTextFlag")
    public val emergencyTextFlag: kotlin.Boolean? = null,

    @Json(name ="minDateTime")
    public val minDateTime: kotlin.String? = null,

    @Json(name ="maxDateTime")
    public val maxDateTime: kotlin.String? = null

) : Parcelable
