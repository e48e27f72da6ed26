package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Every property defaults to null, so callers must treat each as possibly absent. Parcelize writes
 * properties in constructor order, and CategoryTree and CategoryItemInfoDataCategoryItems must
 * themselves be parcelable.
 */
@Parcelize
data class CategoryItemInfoData(
        @ApiFieldName(name = "categorySetEnabled") val categorySetEnabled : Boolean? = null,
        @ApiFieldName(name = "categoryTree") val categoryTree : CategoryTree? = null,
        @ApiFieldName(name = "categorySetId") val categorySetId : String? = null,
        @ApiFieldName(name = "title") val title : String? = null,
        @ApiFieldName(name = "categoryFeatures") val categoryFeatures : CategoryItemInfoDataCategoryFeatures? = null,
        @ApiFieldName(name = "description") val description : String? = null,
        @ApiFieldName(name = "categoryItems") val categoryItems : List<CategoryItemInfoDataCategoryItems>? = null,
        @ApiFieldName(name = "totalItemCount") val totalItemCount : Int? = null,
        @ApiFieldName(name = "page") val page : Int? = null
) : Parcelable
