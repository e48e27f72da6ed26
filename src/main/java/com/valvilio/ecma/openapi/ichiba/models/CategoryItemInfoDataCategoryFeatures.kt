/*
 * Carries the categoryFeatures object of CategoryItemInfoData: a display flag and a view-mode
 * string, both nullable and defaulting to null.
 */
package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json

@Parcelize
data class CategoryItemInfoDataCategoryFeatures(
        @Json(name = "display") val display : Boolean? = null,
        @Json(name = "categoryPageViewMode") val categoryPageViewMode : String? = null
) : Parcelable
