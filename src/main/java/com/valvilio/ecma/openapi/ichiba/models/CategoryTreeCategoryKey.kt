package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Key identifying a category of a shop in the category tree
 */
@Parcelize
data class CategoryTreeCategoryKey(
    @Json(name = "shopId")
    val shopId: String? = null,
    @Json(name = "categoryId")
    val categoryId: String? = null,
) : Parcelable
