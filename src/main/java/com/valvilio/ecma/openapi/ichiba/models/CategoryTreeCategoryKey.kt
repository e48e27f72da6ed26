package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Key identifying a category of a shop in the category tree
 */
@Parcelize
data class CategoryTreeCategoryKey(
    @ApiFieldName(name = "shopId")
    val shopId: String? = null,
    @ApiFieldName(name = "categoryId")
    val categoryId: String? = null,
) : Parcelable
