package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * カテゴリ情報インスタンス
 *
 * @param [categorySetId] カテゴリセットID
 * @param [title] カテゴリー名
 * @param [children] カテゴリ情報インスタンス
 */
@Parcelize
data class CategoryTreeChildren2(
    @ApiFieldName(name = "categoryKey")
    val categoryKey: CategoryTreeCategoryKey? = null,
    @ApiFieldName(name = "categorySetId")
    val categorySetId: String? = null,
    @ApiFieldName(name = "title")
    val title: String? = null,
    @ApiFieldName(name = "children")
    val children: List<CategoryTreeChildren1>? = null
) : Parcelable
