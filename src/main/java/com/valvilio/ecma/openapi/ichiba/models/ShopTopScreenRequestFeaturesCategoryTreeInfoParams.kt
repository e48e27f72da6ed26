package com.valvilio.ecma.openapi.ichiba.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json as ApiFieldName

/**
 * Neither field has a default, so callers must supply both values.
 */
@Parcelize
data class ShopTopScreenRequestFeaturesCategoryTreeInfoParams(

    @ApiFieldName(name = "shopId")
    val shopId: Int,

    @ApiFieldName(name = "categorySetId")
    val categorySetId: String

): Parcelable
