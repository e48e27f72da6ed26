package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json as ApiFieldName

/**
 * Every field defaults to null. Children can be null as well as empty, so code that walks the tree
 * must handle both cases before recursing.
 */
@Parcelize
data class CategoryTreeRootCategories(
    @ApiFieldName(name = "categoryKey")
    val categoryKey: CategoryTreeCategoryKey? = null,
    /**
     * カテゴリセットID
     */
    @ApiFieldName(name = "categorySetId")
    val categorySetId: String? = null,
    /**
     * カテゴリー名
     */
    @ApiFieldName(name = "title")
    val title: String? = null,
    @ApiFieldName(name = "children")
    val children: List<CategoryTreeChildren3>? = null
) : Parcelable
