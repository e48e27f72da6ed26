package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * @param trackingTag 独自に定義したデータ連携用タグ。フォーマット：[半角数字][3][半角数字][半角数字]、例．008、010、999、980、999
 * @param itemCount 該当のレコードアイテム帳
 * @param title 推薦するシステムのタイトル
 * @param item 該当レコードのレスポンスデータ
 */
@Parcelize
data class RecommendedItemInfoData1(
    @Json(name = "trackingTag")
    val trackingTag: String? = null,
    @Json(name = "itemCount")
    val itemCount: Int? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "item")
    val item: List<RecommendedItemInfoListItemsInner>? = null
) : Parcelable
