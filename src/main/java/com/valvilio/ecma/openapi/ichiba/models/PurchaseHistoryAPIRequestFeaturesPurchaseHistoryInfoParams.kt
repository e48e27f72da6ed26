package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json as ApiFieldName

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
    @ApiFieldName(name ="orderNumber")
    public val orderNumber: kotlin.String? = null,

    @ApiFieldName(name ="buyType")
    public val buyType: kotlin.Int? = null,

    @ApiFieldName(name ="shopName")
    public val shopName: kotlin.String? = null,

    @ApiFieldName(name ="itemName")
    public val itemName: kotlin.String? = null,

    @ApiFieldName(name ="senderName")
    public val senderName: kotlin.String? = null,

    @ApiFieldName(name ="sort")
    public val sort: kotlin.Int? = null,

    @ApiFieldName(name ="hits")
    public val hits: kotlin.Int? = null,

    @ApiFieldName(name ="offset")
    public val offset: kotlin.Int? = null,

    @ApiFieldName(name ="shopId")
    public val shopId: kotlin.Int? = null,

    @ApiFieldName(name ="displayAllNested")
    public val displayAllNested: kotlin.Boolean? = null,

    @ApiFieldName(name ="emergencyTextFlag")
    public val emergencyTextFlag: kotlin.Boolean? = null,

    @ApiFieldName(name ="minDateTime")
    public val minDateTime: kotlin.String? = null,

    @ApiFieldName(name ="maxDateTime")
    public val maxDateTime: kotlin.String? = null

) : Parcelable
