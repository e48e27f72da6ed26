/*
 * Carries the paging counts, shop ID and average rating of a shop review list, read from JSON by
 * Moshi and passed as a Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every field defaults to null, so any key missing from the JSON leaves its field null.
 */
@Parcelize
data class ShopReviewListInfoDataSummary (
    /** 総件数 */
    @Json(name = "total")
    val total: Int? = null,
    /** 現在のデータが存在しているページ番号 */
    @Json(name = "page")
    val page: Int? = null,
    /** ページ件数 */
    @Json(name = "hits")
    val hits: Int? = null,
    /** 店舗ID */
    @Json(name = "shopId")
    val shopId: Int? = null,
    /** 全体のページ数 */
    @Json(name = "pageCount")
    val pageCount: Int? = null,
    /** 店舗の平均評価 */
    @Json(name = "average")
    val average: Float? = null,
    /** 表示の必要要件を満たしているかのフラグ */
    @Json(name = "didMeetDisplayRequirements")
    val didMeetDisplayRequirements: Boolean? = null
): Parcelable
