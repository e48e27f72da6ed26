package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field is nullable and defaults to null, so callers must handle any one being absent.
 * Parcelize writes fields in constructor order, so reordering changes the parcel layout.
 */
@Parcelize
data class ShopBrowsingHistoryItem(
    @ApiFieldName(name = "shopId") val shopId: Int? = null,
    @ApiFieldName(name = "shopName") val shopName: String? = null,
    @ApiFieldName(name = "shopUrl") val shopUrl: String? = null,
    @ApiFieldName(name = "url") val url: String? = null,
    @ApiFieldName(name = "shopUrlFull") val shopUrlFull: String? = null,
    @ApiFieldName(name = "shopLogo1") val shopLogo1: String? = null,
    @ApiFieldName(name = "shopLogo1n") val shopLogo1n: String? = null,
    @ApiFieldName(name = "shopLogo2") val shopLogo2: String? = null,
    @ApiFieldName(name = "shopLogo2n") val shopLogo2n: String? = null,
    @ApiFieldName(name = "serviceName") val serviceName: String? = null,
    @ApiFieldName(name = "serviceUrl") val serviceUrl: String? = null,
    @ApiFieldName(name = "serviceUrlFull") val serviceUrlFull: String? = null,
    @ApiFieldName(name = "delUrl") val delUrl: String? = null,
    @ApiFieldName(name = "historyDate") val historyDate: String? = null,
    @ApiFieldName(name = "shop39") val shop39: Int? = null,
) : Parcelable
