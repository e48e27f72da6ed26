package com.valvilio.ecma.openapi.ichiba.models

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * @param id セクションID
 * @param title セクション振りタイトル
 * @param icon アイコンURL
 * @param link リンク先URL
 * @param subtitle セクション振りタイトル
 * @param elements 項目・期間・説明文（ネスト構造）
 */
@Parcelize
data class MyContextV2PointsDetailsDisplaySectionItem (

    /* セクションID */
    @Json(name = "id")
    val id: Int? = null,

    /* セクション振りタイトル */
    @Json(name = "title")
    val title: String? = null,

    /* アイコンURL */
    @Json(name = "icon")
    val icon: String? = null,

    /* リンク先URL */
    @Json(name = "link")
    val link: String? = null,

    /* セクション振りタイトル */
    @Json(name = "subtitle")
    val subtitle: String? = null,

    /* 項目・期間・説明文（ネスト構造） */
    @Json(name = "elements")
    val elements: List<MyContextV2PointsDetailsDisplaySectionItemElementItem>? = null

) : Parcelable
