package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

/**
 * サマリー
 *
 * @property total 総件数
 * @property hits ヒット件数
 */
@Parcelize
data class PurchaseHistoryV3InfoDataSummary (

    @Json(name = "total")
    val total: Int? = null,

    @Json(name = "hits")
    val hits: Int? = null,

    @Json(name = "pageCount")
    val pageCount: Int? = null

) : Parcelable
