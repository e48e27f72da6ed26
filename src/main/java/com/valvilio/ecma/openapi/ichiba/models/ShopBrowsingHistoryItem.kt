/*
 * Holds one shop entry of a browsing history, with each property bound to the same-named JSON key
 * through Moshi's Json annotation and the entry made Parcelable for passing between Android
 * components.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every property is nullable with a null default, so callers must handle null for each, including
 * historyDate, kept as raw text.
 */
@Parcelize
data class ShopBrowsingHistoryItem(
    @Json(name = "shopId") val shopId: Int? = null,
    @Json(name = "shopName") val shopName: String? = null,
    @Json(name = "shopUrl") val shopUrl: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "shopUrlFull") val shopUrlFull: String? = null,
    @Json(name = "shopLogo1") val shopLogo1: String? = null,
    @Json(name = "shopLogo1n") val shopLogo1n: String? = null,
    @Json(name = "shopLogo2") val shopLogo2: String? = null,
    @Json(name = "shopLogo2n") val shopLogo2n: String? = null,
    @Json(name = "serviceName") val serviceName: String? = null,
    @Json(name = "serviceUrl") val serviceUrl: String? = null,
    @Json(name = "serviceUrlFull") val serviceUrlFull: String? = null,
    @Json(name = "delUrl") val delUrl: String? = null,
    @Json(name = "historyDate") val historyDate: String? = null,
    @Json(name = "shop39") val shop39: Int? = null,
) : Parcelable
