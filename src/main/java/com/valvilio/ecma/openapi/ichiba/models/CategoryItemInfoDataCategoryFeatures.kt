package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Both properties default to null, so absence stays distinct from false.
 */
@Parcelize
data class CategoryItemInfoDataCategoryFeatures(
        @ApiFieldName(name = "display") val display : Boolean? = null,
        @ApiFieldName(name = "categoryPageViewMode") val categoryPageViewMode : String? = null
) : Parcelable
