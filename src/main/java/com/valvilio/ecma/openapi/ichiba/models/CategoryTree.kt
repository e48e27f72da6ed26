package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * A full structure of category set with category tree
 */
@Parcelize
data class CategoryTree(
    @ApiFieldName(name = "shopId")
    val shopId: String? = null,
    @ApiFieldName(name = "categorySetId")
    val categorySetId: String? = null,
    @ApiFieldName(name = "title")
    val title: String? = null,
    @ApiFieldName(name = "rootCategories")
    val rootCategories: List<CategoryTreeRootCategories>? = null,
) : Parcelable
