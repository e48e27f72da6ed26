package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * カテゴリ情報インスタンス
 *
 * @param [categorySetId] カテゴリセットID
 * @param [title] カテゴリー名
 */
@Parcelize
data class CategoryTreeChildren(
    @ApiFieldName(name = "categoryKey")
    val categoryKey: CategoryTreeCategoryKey? = null,
    @ApiFieldName(name = "categorySetId")
    val categorySetId: String? = null,
    @ApiFieldName(name = "title")
    val title: String? = null
) : Parcelable
