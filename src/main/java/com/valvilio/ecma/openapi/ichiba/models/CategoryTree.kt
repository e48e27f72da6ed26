package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * A full structure of category set with category tree
 */
@Parcelize
data class CategoryTree(
    @Json(name = "shopId")
    val shopId: String? = null,
    @Json(name = "categorySetId")
    val categorySetId: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "rootCategories")
    val rootCategories: List<CategoryTreeRootCategories>? = null,
) : Parcelable
