package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * カテゴリ情報インスタンス
 *
 * @param [categorySetId] カテゴリセットID
 * @param [title] カテゴリー名
 * @param [children] カテゴリ情報インスタンス
 */
@Parcelize
data class CategoryTreeChildren3(
    @Json(name = "categoryKey")
    val categoryKey: CategoryTreeCategoryKey? = null,
    @Json(name = "categorySetId")
    val categorySetId: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "children")
    val children: List<CategoryTreeChildren2>? = null
) : Parcelable
