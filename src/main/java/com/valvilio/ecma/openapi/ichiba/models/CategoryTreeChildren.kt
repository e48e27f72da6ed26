package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * カテゴリ情報インスタンス
 *
 * @param [categorySetId] カテゴリセットID
 * @param [title] カテゴリー名
 */
@Parcelize
data class CategoryTreeChildren(
    @Json(name = "categoryKey")
    val categoryKey: CategoryTreeCategoryKey? = null,
    @Json(name = "categorySetId")
    val categorySetId: String? = null,
    @Json(name = "title")
    val title: String? = null
) : Parcelable
