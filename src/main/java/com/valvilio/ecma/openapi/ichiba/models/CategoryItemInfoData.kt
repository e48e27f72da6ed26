/*
 * Holds category item data mapped from JSON by Moshi, each property bound to the JSON key named in
 * its @Json annotation, and passed between Android components as a Parcelable.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * the fields.
 */
@Parcelize
data class CategoryItemInfoData(
        @Json(name = "categorySetEnabled") val categorySetEnabled : Boolean? = null,
        @Json(name = "categoryTree") val categoryTree : CategoryTree? = null,
        @Json(name = "categorySetId") val categorySetId : String? = null,
        @Json(name = "title") val title : String? = null,
        @Json(name = "categoryFeatures") val categoryFeatures : CategoryItemInfoDataCategoryFeatures? = null,
        @Json(name = "description") val description : String? = null,
        @Json(name = "categoryItems") val categoryItems : List<CategoryItemInfoDataCategoryItems>? = null,
        @Json(name = "totalItemCount") val totalItemCount : Int? = null,
        @Json(name = "page") val page : Int? = null
) : Parcelable
