package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field is nullable with a null default, so callers must null-check page and pageCount
 * before paging, and average before showing a rating.
 */
@Parcelize
data class ShopReviewListInfoDataSummary (
    /** 総件数 */
    @ApiFieldName(name = "total")
    val total: Int? = null,
    /** 現在のデータが存在しているページ番号 */
    @ApiFieldName(name = "page")
    val page: Int? = null,
    /** ページ件数 */
    @ApiFieldName(name = "hits")
    val hits: Int? = null,
    /** 店舗ID */
    @ApiFieldName(name = "shopId")
    val shopId: Int? = null,
    /** 全体のページ数 */
    @ApiFieldName(name = "pageCount")
    val pageCount: Int? = null,
    /** 店舗の平均評価 */
    @ApiFieldName(name = "average")
    val average: Float? = null,
    /** 表示の必要要件を満たしているかのフラグ */
    @ApiFieldName(name = "didMeetDisplayRequirements")
    val didMeetDisplayRequirements: Boolean? = null
): Parcelable
