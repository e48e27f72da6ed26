package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Fields default to null, so a payload missing any key still constructs.
 */
@Parcelize
data class CategoryTopInfoDataCategorySetList(
    @ApiFieldName(name = "shopId")
    val shopId: String? = null,
    @ApiFieldName(name = "categorySetId")
    val categorySetId: String? = null,
    @ApiFieldName(name = "title")
    val title: String? = null,
) : Parcelable
