/*
 * Describes one root category as Moshi reads it from JSON, with its nested child categories, and
 * can be passed between Android components as a Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

/**
 * Every field is nullable and defaults to null, so JSON that omits any of these keys still parses.
 */
@Parcelize
data class CategoryTreeRootCategories(
    @Json(name = "categoryKey")
    val categoryKey: CategoryTreeCategoryKey? = null,
    /**
     * カテゴリセットID
     */
    @Json(name = "categorySetId")
    val categorySetId: String? = null,
    /**
     * カテゴリー名
     */
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "children")
    val children: List<CategoryTreeChildren3>? = null
) : Parcelable
